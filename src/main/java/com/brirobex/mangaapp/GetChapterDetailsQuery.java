/*
 * Builds a GraphQL query that fetches one chapter by source, slug and number, and turns the
 * response into immutable Data, Chapter and Manga objects. Callers create an instance through the
 * constructor or the Builder, and the arguments end up in Variables. Variables exposes them both
 * as a name-to-value map and as a marshaller that writes them into the request. operationId,
 * queryDocument and name describe the request to the Apollo runtime. parse hands the response body
 * to SimpleOperationResponseParser, which uses responseFieldMapper: Data.Mapper reads chapter,
 * Chapter.Mapper reads its fields by index from Chapter.fields, and Manga.Mapper reads the nested
 * manga. Each response class can also write itself back in the same field order, and caches its
 * string form and hash code after first use.
 */
package com.brirobex.mangaapp;

import com.brirobex.mangaapp.type.CustomType;
import com.brirobex.mangaapp.type.MangaSource;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.internal.QueryDocumentMinifier;
import com.apollographql.apollo.response.ScalarTypeAdapters;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetChapterDetailsQuery implements Query<GetChapterDetailsQuery.Data, GetChapterDetailsQuery.Data, GetChapterDetailsQuery.Variables> {
  /**
   * Opaque identifier returned by operationId(); it is a fixed constant and is not derived from
   * QUERY_DOCUMENT here, so editing the document does not change it.
   */
  public static final String OPERATION_ID = "94d4f2cc8d1ae129312f81273025c4edb87513fb3c2aea13fba6849db6087d20";

  /**
   * Minified once when the class loads. The selected field names must match the ResponseField
   * arrays below, because the mappers look up response values by those names. $x has no "!", so it
   * is optional; that is why it is carried as an Input, while slug and number are required.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    ""
        + "query getChapterDetails($x: MangaSource, $slug: String!, $number: Float!) {\n"
        + "  chapter(x: $x, slug: $slug, number: $number) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    title\n"
        + "    mangaID\n"
        + "    number\n"
        + "    slug\n"
        + "    date\n"
        + "    pages\n"
        + "    manga {\n"
        + "      __typename\n"
        + "      id\n"
        + "      title\n"
        + "      slug\n"
        + "      mainSlug\n"
        + "      author\n"
        + "    }\n"
        + "  }\n"
        + "}");

  /**
   * name() returns "getChapterDetails", the same name the document declares after the query
   * keyword.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getChapterDetails";
    }
  };

  /**
   * Set once in the constructor and returned by variables(); its values are what the request
   * sends.
   */
  public final GetChapterDetailsQuery.Variables variables;

  /**
   * x is wrapped in Input so a caller can tell "omit x" (Input.absent()) apart from "send x as
   * null". The checks reject a null wrapper or a null slug, and number is primitive, so it has no
   * null case.
   */
  public GetChapterDetailsQuery(@NotNull Input<MangaSource> x, @NotNull String slug,
      double number) {
    Utils.checkNotNull(x, "x == null");
    Utils.checkNotNull(slug, "slug == null");
    variables = new GetChapterDetailsQuery.Variables(x, slug, number);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is passed through unchanged, so the parsed type and the exposed result type are the same
   * class.
   */
  @Override
  public GetChapterDetailsQuery.Data wrapData(GetChapterDetailsQuery.Data data) {
    return data;
  }

  @Override
  public GetChapterDetailsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetChapterDetailsQuery.Data> responseFieldMapper() {
    // Returns a new mapper on each call. Each Data.Mapper makes its own Chapter.Mapper, which
    // makes its own Manga.Mapper.
    return new GetChapterDetailsQuery.Data.Mapper();
  }

  @Override
  @NotNull
  public Response<GetChapterDetailsQuery.Data> parse(@NotNull BufferedSource source) throws
      IOException {
    // Uses the default scalar adapters. To control how custom scalars such as the chapter date are
    // decoded, call the two-argument overload instead.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetChapterDetailsQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the JSON body and uses this query's responseFieldMapper to build Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable, and its fields are public, so they can also be set directly. x starts absent, so it
   * is left out of the variables unless set. slug has no default and build() fails if it is never
   * set. number stays 0.0 if never set.
   */
  public static final class Builder {
    public Input<MangaSource> x = Input.absent();

    public @NotNull String slug;

    public double number;

    /**
     * Input.fromNullable gives a defined input even for null. So x(null) makes Variables send "x"
     * with a null value, while never calling x leaves the key out.
     */
    public Builder x(@Nullable MangaSource x) {
      this.x = Input.fromNullable(x);
      return this;
    }

    /**
     * Takes a ready-made Input, for example Input.absent() to drop an earlier x again. Only a null
     * wrapper is rejected.
     */
    public Builder xInput(@NotNull Input<MangaSource> x) {
      this.x = Utils.checkNotNull(x, "x == null");
      return this;
    }

    public Builder slug(@NotNull String slug) {
      this.slug = slug;
      return this;
    }

    public Builder number(double number) {
      this.number = number;
      return this;
    }

    /**
     * slug is checked here so a missing slug fails at build time; the constructor then checks it
     * again.
     */
    public GetChapterDetailsQuery build() {
      Utils.checkNotNull(slug, "slug == null");
      return new GetChapterDetailsQuery(x, slug, number);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final Input<MangaSource> x;

    public final @NotNull String slug;

    public final double number;

    /**
     * Insertion order is x (only if defined), slug, number. Example: absent x, slug "abc", number
     * 12.5 gives {slug=abc, number=12.5}. It is transient, so Java serialization leaves it out.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<MangaSource> x, @NotNull String slug, double number) {
      this.x = x;
      this.slug = slug;
      this.number = number;
      // Only a defined x gets a key. Defined-but-null stores "x"→null, and absent stores nothing.
      if (x.defined) {
        valueMap.put("x", x.value);
      }
      valueMap.put("slug", slug);
      // number is boxed to Double in the map.
      valueMap.put("number", number);
    }

    public Input<MangaSource> x() {
      return x;
    }

    public @NotNull String slug() {
      return slug;
    }

    public double number() {
      return number;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of the map built in the constructor, so callers cannot add or remove
      // variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // An absent x writes nothing. A defined x writes its rawValue() string, or null when the
          // wrapped value is null.
          if (Variables.this.x.defined) {
            writer.writeString("x", Variables.this.x.value != null ? Variables.this.x.value.rawValue() : null);
          }
          writer.writeString("slug", Variables.this.slug);
          // Written as a double to match the $number: Float! declaration.
          writer.writeDouble("number", Variables.this.number);
        }
      };
    }
  }

  /**
   * Root of the parsed response; holds the single top-level chapter field.
   */
  public static class Data implements Operation.Data {
    /**
     * The chapter field's arguments refer to the three variables by name ("kind" Variable) rather
     * than holding values. The true flag marks chapter as optional, matching the nullable chapter
     * member.
     */
    @SuppressWarnings("WeakerAccess")
    public static final ResponseField[] fields = {
      ResponseField.forObject("chapter", "chapter",
        new UnmodifiableMapBuilder<String, Object>(3)
          .put("x", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "x").build())
          .put("slug", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "slug").build())
          .put("number", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "number").build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response has no chapter for the given source, slug and number.
     */
    public final @Nullable
    Chapter chapter;

    /**
     * These three caches are unsynchronized. Threads that race may each compute a value, but the
     * fields feeding them are final, so the results are equal. They are transient, so
     * serialization leaves them out.
     */
    public transient volatile String stringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public Data(@Nullable Chapter chapter) {
      this.chapter = chapter;
    }

    public @Nullable Chapter chapter() {
      return this.chapter;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null chapter is written as a null object rather than skipped.
          writer.writeObject(fields[0], chapter != null ? chapter.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards.
      if (stringCache == null) {
        stringCache = new StringBuilder("Data{")
          .append("chapter=")
          .append(chapter)
          .append("}")
          .toString();
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe comparison: two Data objects with null chapters are equal.
        return ((this.chapter == null) ? (that.chapter == null) : this.chapter.equals(that.chapter));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // hashCodeCache is written before the volatile hashCodeComputed flag. A thread that sees the
      // flag true therefore also sees the stored hash. With a null chapter the result is 1 *
      // 1000003 ^ 0 = 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (chapter == null) ? 0 : chapter.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<GetChapterDetailsQuery.Data> {
      /**
       * A single Chapter.Mapper is reused for every map call on this mapper.
       */
      public final GetChapterDetailsQuery.Chapter.Mapper chapterFieldMapper = new GetChapterDetailsQuery.Chapter.Mapper();

      @Override
      public GetChapterDetailsQuery.Data map(ResponseReader reader) {
        // The nested reader delegates to chapterFieldMapper. A null chapter in the response yields
        // a Data whose chapter is null.
        final GetChapterDetailsQuery.Chapter chapter = reader.readObject(fields[0], new ResponseReader.ObjectReader<GetChapterDetailsQuery.Chapter>() {
          @Override
          public GetChapterDetailsQuery.Chapter read(ResponseReader reader) {
            return chapterFieldMapper.map(reader);
          }
        });
        return new GetChapterDetailsQuery.Data(chapter);
      }
    }
  }

  public static class Chapter {
    /**
     * The indexes into this array are fixed: the marshaller and the Mapper both address fields by
     * position (fields[6] is date, fields[8] is manga). Reordering the entries breaks both. Only
     * manga is optional. date is the DATETIMESTRING custom scalar, decoded by the scalar adapters.
     */
    @SuppressWarnings("WeakerAccess")
    public static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("mangaID", "mangaID", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("number", "number", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("slug", "slug", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("date", "date", null, false, CustomType.DATETIMESTRING, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("pages", "pages", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("manga", "manga", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final int id;

    public final @NotNull String title;

    public final int mangaID;

    public final double number;

    public final @NotNull String slug;

    /**
     * Typed as Object because its Java type depends on the adapter registered for DATETIMESTRING.
     */
    public final @NotNull Object date;

    public final @NotNull String pages;

    public final @Nullable Manga manga;

    public transient volatile String stringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    /**
     * Required strings and date are checked, so a response missing any of them fails here with the
     * named message. id, mangaID and number are primitives and manga may be null, so those have no
     * check.
     */
    public Chapter(@NotNull String __typename, int id, @NotNull String title, int mangaID,
        double number, @NotNull String slug, @NotNull Object date, @NotNull String pages,
        @Nullable Manga manga) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.title = Utils.checkNotNull(title, "title == null");
      this.mangaID = mangaID;
      this.number = number;
      this.slug = Utils.checkNotNull(slug, "slug == null");
      this.date = Utils.checkNotNull(date, "date == null");
      this.pages = Utils.checkNotNull(pages, "pages == null");
      this.manga = manga;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public @NotNull String title() {
      return this.title;
    }

    public int mangaID() {
      return this.mangaID;
    }

    public double number() {
      return this.number;
    }

    public @NotNull String slug() {
      return this.slug;
    }

    public @NotNull Object date() {
      return this.date;
    }

    public @NotNull String pages() {
      return this.pages;
    }

    public @Nullable Manga manga() {
      return this.manga;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          writer.writeInt(fields[1], id);
          writer.writeString(fields[2], title);
          writer.writeInt(fields[3], mangaID);
          writer.writeDouble(fields[4], number);
          writer.writeString(fields[5], slug);
          // The cast is needed because writeCustom takes a CustomTypeField, which is what
          // forCustomType created at index 6.
          writer.writeCustom((ResponseField.CustomTypeField) fields[6], date);
          writer.writeString(fields[7], pages);
          writer.writeObject(fields[8], manga != null ? manga.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = new StringBuilder("Chapter{")
          .append("__typename=")
          .append(__typename)
          .append(", ")
          .append("id=")
          .append(id)
          .append(", ")
          .append("title=")
          .append(title)
          .append(", ")
          .append("mangaID=")
          .append(mangaID)
          .append(", ")
          .append("number=")
          .append(number)
          .append(", ")
          .append("slug=")
          .append(slug)
          .append(", ")
          .append("date=")
          .append(date)
          .append(", ")
          .append("pages=")
          .append(pages)
          .append(", ")
          .append("manga=")
          .append(manga)
          .append("}")
          .toString();
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Chapter) {
        Chapter that = (Chapter) o;
        // number is compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ. This
        // agrees with the Double hash used in hashCode, keeping equal objects' hashes equal.
        return ((this.__typename.equals(that.__typename))
         && (this.id == that.id)
         && (this.title.equals(that.title))
         && (this.mangaID == that.mangaID)
         && (Double.doubleToLongBits(this.number) == Double.doubleToLongBits(that.number))
         && (this.slug.equals(that.slug))
         && (this.date.equals(that.date))
         && (this.pages.equals(that.pages))
         && ((this.manga == null) ? (that.manga == null) : this.manga.equals(that.manga)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Same multiply-then-xor scheme as Data over all nine fields, in declaration order. The
        // int fields id and mangaID are xored in directly, and a null manga contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= mangaID;
        h *= 1000003;
        h ^= Double.valueOf(number).hashCode();
        h *= 1000003;
        h ^= slug.hashCode();
        h *= 1000003;
        h ^= date.hashCode();
        h *= 1000003;
        h ^= pages.hashCode();
        h *= 1000003;
        h ^= (manga == null) ? 0 : manga.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<GetChapterDetailsQuery.Chapter> {
      /**
       * A single Manga.Mapper is reused for every chapter this mapper reads.
       */
      public final GetChapterDetailsQuery.Manga.Mapper mangaFieldMapper = new GetChapterDetailsQuery.Manga.Mapper();

      @Override
      public GetChapterDetailsQuery.Chapter map(ResponseReader reader) {
        // Values are read by the same indexes the marshaller writes. A missing required string
        // reaches the constructor as null and is rejected there.
        final String __typename = reader.readString(fields[0]);
        final int id = reader.readInt(fields[1]);
        final String title = reader.readString(fields[2]);
        final int mangaID = reader.readInt(fields[3]);
        final double number = reader.readDouble(fields[4]);
        final String slug = reader.readString(fields[5]);
        // Goes through the scalar adapters passed to parse. With the one-argument parse, these are
        // ScalarTypeAdapters.DEFAULT.
        final Object date = reader.readCustomType((ResponseField.CustomTypeField) fields[6]);
        final String pages = reader.readString(fields[7]);
        // The nested manga is read through mangaFieldMapper; a null manga in the response leaves
        // Chapter.manga null.
        final GetChapterDetailsQuery.Manga manga = reader.readObject(fields[8], new ResponseReader.ObjectReader<GetChapterDetailsQuery.Manga>() {
          @Override
          public GetChapterDetailsQuery.Manga read(ResponseReader reader) {
            return mangaFieldMapper.map(reader);
          }
        });
        return new GetChapterDetailsQuery.Chapter(__typename, id, title, mangaID, number, slug, date, pages, manga);
      }
    }
  }

  /**
   * Summary of the manga a chapter belongs to, as selected in the manga block of the document.
   * author is the only optional field.
   */
  public static class Manga {
    @SuppressWarnings("WeakerAccess")
    public static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("slug", "slug", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("mainSlug", "mainSlug", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("author", "author", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final int id;

    public final @NotNull String title;

    public final @NotNull String slug;

    public final @NotNull String mainSlug;

    public final @Nullable String author;

    public transient volatile String stringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    /**
     * author is the only argument allowed to be null; the other strings are checked, and id is
     * primitive.
     */
    public Manga(@NotNull String __typename, int id, @NotNull String title, @NotNull String slug,
        @NotNull String mainSlug, @Nullable String author) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.title = Utils.checkNotNull(title, "title == null");
      this.slug = Utils.checkNotNull(slug, "slug == null");
      this.mainSlug = Utils.checkNotNull(mainSlug, "mainSlug == null");
      this.author = author;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public @NotNull String title() {
      return this.title;
    }

    public @NotNull String slug() {
      return this.slug;
    }

    public @NotNull String mainSlug() {
      return this.mainSlug;
    }

    public @Nullable String author() {
      return this.author;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          writer.writeInt(fields[1], id);
          writer.writeString(fields[2], title);
          writer.writeString(fields[3], slug);
          writer.writeString(fields[4], mainSlug);
          // A null author is written as a null string value.
          writer.writeString(fields[5], author);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = new StringBuilder("Manga{")
          .append("__typename=")
          .append(__typename)
          .append(", ")
          .append("id=")
          .append(id)
          .append(", ")
          .append("title=")
          .append(title)
          .append(", ")
          .append("slug=")
          .append(slug)
          .append(", ")
          .append("mainSlug=")
          .append(mainSlug)
          .append(", ")
          .append("author=")
          .append(author)
          .append("}")
          .toString();
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Manga) {
        Manga that = (Manga) o;
        // author is compared null-safely; every other field is non-null by construction, so plain
        // equals is enough.
        return ((this.__typename.equals(that.__typename))
         && (this.id == that.id)
         && (this.title.equals(that.title))
         && (this.slug.equals(that.slug))
         && (this.mainSlug.equals(that.mainSlug))
         && ((this.author == null) ? (that.author == null) : this.author.equals(that.author)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Same hashing scheme as Chapter over six fields. A null author contributes 0, so a null
        // author and an author whose hash is 0 give the same final hash.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= slug.hashCode();
        h *= 1000003;
        h ^= mainSlug.hashCode();
        h *= 1000003;
        h ^= (author == null) ? 0 : author.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Holds no state, so one instance can read any number of manga objects.
     */
    public static final class Mapper implements ResponseFieldMapper<GetChapterDetailsQuery.Manga> {
      @Override
      public GetChapterDetailsQuery.Manga map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final int id = reader.readInt(fields[1]);
        final String title = reader.readString(fields[2]);
        final String slug = reader.readString(fields[3]);
        final String mainSlug = reader.readString(fields[4]);
        // Read as a nullable string, matching the optional author field.
        final String author = reader.readString(fields[5]);
        return new GetChapterDetailsQuery.Manga(__typename, id, title, slug, mainSlug, author);
      }
    }
  }
}
