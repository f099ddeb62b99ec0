/*
 * Describes one GraphQL query that fetches a single manga by slug, optionally narrowed by a
 * MangaSource argument, together with its chapter list, and turns the JSON reply into immutable
 * value objects. Callers build the query through the constructor or Builder, which fills a
 * Variables object, and the client sends QUERY_DOCUMENT with the values written by
 * Variables.marshaller(). A reply is parsed through parse(), which uses Data.Mapper; that mapper
 * delegates to Manga.Mapper, which calls Chapter.Mapper for each list item. The FIELDS arrays are
 * the shared schema: each mapper reads and each marshaller writes by index in that order, so they
 * must stay aligned with the selection set in the document.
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
import java.util.List;
import java.util.Map;

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetMangaDetailsQuery implements Query<GetMangaDetailsQuery.Data, GetMangaDetailsQuery
    .Data, GetMangaDetailsQuery.Variables> {
  /**
   * Returned by operationId(); it is a fixed constant and is not computed from QUERY_DOCUMENT at
   * runtime.
   */
  public static final String OPERATION_ID = "028ee40e37989adbccf3bea1571444122502599943559756dd539645464b3d6b";

  /**
   * The selection set here must list the same fields, with the same nesting, as Manga.FIELDS and
   * Chapter.FIELDS. It is minified once at class load, so every request sends the compact text.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    	"query getMangaDetails($x: MangaSource, $slug: String!) {\n" +
    "  manga(x: $x, slug: $slug) {\n" +
    "    __typename\n" +
    "    id\n" +
    "    rank\n" +
    "    title\n" +
    "    slug\n" +
    "    image\n" +
    "    latestChapter\n" +
    "    author\n" +
    "    artist\n" +
    "    genres\n" +
    "    status\n" +
    "    description\n" +
    "    createdDate\n" +
    "    updatedDate\n" +
    "    chapters {\n" +
    "      __typename\n" +
    "      id\n" +
    "      number\n" +
    "      title\n" +
    "      slug\n" +
    "      date\n" +
    "    }\n" +
    "  }\n" +
    "}"
  );

  /**
   * Reported by name(); it matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @NotNull
    @Override
    public String name() {
      return "getMangaDetails";
    }
  };

  /**
   * Built once in the constructor and never replaced, so a query instance always sends the same
   * argument values.
   */
  public final Variables variables;

  /**
   * x must be an Input wrapper, not null. Input.absent() leaves the argument out entirely, while
   * Input.fromNullable(null) sends an explicit null. slug is required by the document (String!)
   * and is rejected here if null.
   */
  public GetMangaDetailsQuery(@NotNull Input<MangaSource> x, @NotNull String slug) {
    Utils.checkNotNull(x, "x == null");
    Utils.checkNotNull(slug, "slug == null");
    this.variables = new Variables(x, slug);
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
   * Data is both the raw and the wrapped type, so it is returned unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Root of the mapping chain Data, then Manga, then Chapter, which turns a ResponseReader into
    // typed objects.
    return new Data.Mapper();
  }

  @Override
  @NotNull
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull final BufferedSource source,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Parses the body read from source with the given adapters, which decide how the
    // DATETIMESTRING values in createdDate, updatedDate and date are decoded.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull final BufferedSource source) throws IOException {
    // Same as the overload above but with ScalarTypeAdapters.DEFAULT, for callers that supply no
    // custom scalar adapters.
    return SimpleOperationResponseParser.parse(source, this, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable staging area for the constructor arguments. x starts absent, so an unset source is
   * left out of the request. slug starts null and is only checked when build() runs.
   */
  public static final class Builder {
    // optional arguments
    public Input<MangaSource> x = Input.absent();

    public @NotNull String slug;

    public Builder() {
    }

    /**
     * Wraps the value with Input.fromNullable, so passing null marks x as defined with a null
     * value. It is then sent as an explicit null rather than omitted.
     */
    public Builder x(@Nullable MangaSource x) {
      this.x = Input.fromNullable(x);
      return this;
    }

    /**
     * Input with value (if available) and state explicitly set.
     */
    public Builder xInput(@NotNull Input<MangaSource> x) {
      this.x = Utils.checkNotNull(x, "x == null");
      return this;
    }

    /**
     * No null check here; a null slug surfaces only when build() runs.
     */
    public Builder slug(@NotNull String slug) {
      this.slug = slug;
      return this;
    }

    /**
     * Example: builder().slug("abc").build() yields variables with x absent and slug "abc", so the
     * valueMap is {slug=abc}.
     */
    public GetMangaDetailsQuery build() {
      Utils.checkNotNull(slug, "slug == null");
      return new GetMangaDetailsQuery(x, slug);
    }
  }

  /**
   * Argument values for one query, kept both as typed fields and as a name-to-value map.
   */
  public static final class Variables extends Operation.Variables {
    public final Input<MangaSource> x;

    public final @NotNull String slug;

    /**
     * Insertion-ordered, so x, when present, comes before slug. Being transient keeps it out of
     * Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<MangaSource> x, @NotNull String slug) {
      this.x = x;
      this.slug = slug;
      // Only a defined Input is recorded. With x absent the map holds just slug; with x set to
      // null it holds {x=null, slug=...}.
      if (x.defined) {
        this.valueMap.put("x", x.value);
      }
      this.valueMap.put("slug", slug);
    }

    public Input<MangaSource> x() {
      return x;
    }

    public @NotNull String slug() {
      return slug;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view: callers cannot change entries through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same values as valueMap but in wire form. The MangaSource goes out as its
      // rawValue() string, and the same defined check decides whether x appears at all.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (x.defined) {
             // A defined but null x is written as a null string, so the server receives an
             // explicit null.
             writer.writeString("x", x.value != null ? x.value.rawValue() : null);
          }
          writer.writeString("slug", slug);
        }
      };
    }
  }

  /**
   * Root of the reply. It holds the single top-level manga field, which may be null because FIELDS
   * marks it optional.
   */
  public static class Data implements Operation.Data {
    /**
     * The arguments map binds both field arguments to query variables, for example
     * {x={kind=Variable, variableName=x}, slug={kind=Variable, variableName=slug}}. The true flag
     * marks manga as nullable.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forObject("manga", "manga", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(2)
        .put("x", new UnmodifiableMapBuilder<String, java.lang.Object>(2)
          .put("kind", "Variable")
          .put("variableName", "x")
        .build())
        .put("slug", new UnmodifiableMapBuilder<String, java.lang.Object>(2)
          .put("kind", "Variable")
          .put("variableName", "slug")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nullable Manga manga;

    /**
     * Cache for toString(). Because the fields are final the string never changes; two threads may
     * both build it, but they produce the same value.
     */
    public transient volatile String $toString;

    /**
     * hashCode cache. $hashCodeMemoized is written after $hashCode, and both are volatile, so a
     * reader that sees the flag set also sees the stored hash.
     */
    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Manga manga) {
      this.manga = manga;
    }

    public @Nullable Manga manga() {
      return this.manga;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null manga is written as a null object instead of calling its marshaller.
          writer.writeObject(FIELDS[0], manga != null ? manga.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "manga=" + manga
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe comparison: two Data objects that both lack a manga are equal.
        return ((this.manga == null) ? (that.manga == null) : this.manga.equals(that.manga));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Seeds 1 times the prime 1000003, then XORs the manga hash. With manga null the result is
        // 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (manga == null) ? 0 : manga.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Reused for every map() call; it holds only the Chapter mapper.
       */
      public final Manga.Mapper mangaFieldMapper = new Manga.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback receives a reader positioned on the nested manga object and delegates the
        // field reads to Manga.Mapper.
        final Manga manga = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Manga>() {
          @Override
          public Manga read(ResponseReader reader) {
            return mangaFieldMapper.map(reader);
          }
        });
        return new Data(manga);
      }
    }
  }

  /**
   * One manga record from the reply, immutable once built. The only reference fields the
   * constructor lets through as null are the ones FIELDS marks optional.
   */
  public static class Manga {
    /**
     * Index order matters: Mapper reads FIELDS[0] through FIELDS[14] and the marshaller writes
     * them by position. Entries 12 and 13 are cast to CustomTypeField, so they must stay
     * custom-type fields. The fourth argument true marks artist, description, both dates and
     * chapters as optional.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("rank", "rank", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("slug", "slug", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image", "image", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("latestChapter", "latestChapter", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("author", "author", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("artist", "artist", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("genres", "genres", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdDate", "createdDate", null, true, CustomType.DATETIMESTRING, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("updatedDate", "updatedDate", null, true, CustomType.DATETIMESTRING, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("chapters", "chapters", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final int id;

    public final int rank;

    public final @NotNull String title;

    public final @NotNull String slug;

    public final @NotNull String image;

    public final double latestChapter;

    public final @NotNull String author;

    public final @Nullable String artist;

    public final @NotNull String genres;

    public final @NotNull String status;

    public final @Nullable String description;

    /**
     * Held as Object because the scalar adapter in use decides the decoded type of a
     * DATETIMESTRING.
     */
    public final @Nullable Object createdDate;

    public final @Nullable Object updatedDate;

    /**
     * Null when the reply carries null for chapters; otherwise it holds the items in reply order.
     */
    public final @Nullable List<Chapter> chapters;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Required strings are null-checked here and fail fast with a message naming the field.
     * Numeric fields are primitives and cannot be null. Optional fields are stored exactly as
     * given.
     */
    public Manga(@NotNull String __typename, int id, int rank, @NotNull String title,
        @NotNull String slug, @NotNull String image, double latestChapter, @NotNull String author,
        @Nullable String artist, @NotNull String genres, @NotNull String status,
        @Nullable String description, @Nullable Object createdDate, @Nullable Object updatedDate,
        @Nullable List<Chapter> chapters) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.rank = rank;
      this.title = Utils.checkNotNull(title, "title == null");
      this.slug = Utils.checkNotNull(slug, "slug == null");
      this.image = Utils.checkNotNull(image, "image == null");
      this.latestChapter = latestChapter;
      this.author = Utils.checkNotNull(author, "author == null");
      this.artist = artist;
      this.genres = Utils.checkNotNull(genres, "genres == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.description = description;
      this.createdDate = createdDate;
      this.updatedDate = updatedDate;
      this.chapters = chapters;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public int rank() {
      return this.rank;
    }

    public @NotNull String title() {
      return this.title;
    }

    public @NotNull String slug() {
      return this.slug;
    }

    public @NotNull String image() {
      return this.image;
    }

    public double latestChapter() {
      return this.latestChapter;
    }

    public @NotNull String author() {
      return this.author;
    }

    public @Nullable String artist() {
      return this.artist;
    }

    public @NotNull String genres() {
      return this.genres;
    }

    public @NotNull String status() {
      return this.status;
    }

    public @Nullable String description() {
      return this.description;
    }

    public @Nullable Object createdDate() {
      return this.createdDate;
    }

    public @Nullable Object updatedDate() {
      return this.updatedDate;
    }

    public @Nullable List<Chapter> chapters() {
      return this.chapters;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeInt(FIELDS[1], id);
          writer.writeInt(FIELDS[2], rank);
          writer.writeString(FIELDS[3], title);
          writer.writeString(FIELDS[4], slug);
          writer.writeString(FIELDS[5], image);
          writer.writeDouble(FIELDS[6], latestChapter);
          writer.writeString(FIELDS[7], author);
          writer.writeString(FIELDS[8], artist);
          writer.writeString(FIELDS[9], genres);
          writer.writeString(FIELDS[10], status);
          writer.writeString(FIELDS[11], description);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[12], createdDate);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[13], updatedDate);
          // Each Chapter is written by its own marshaller, in list order. The chapters value is
          // handed to writeList as is, even when null.
          writer.writeList(FIELDS[14], chapters, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter itemWriter) {
              // Unchecked cast: the list passed in is this object's chapters, so every element is
              // a Chapter.
              for (Chapter item : (List<Chapter>) items) {
                itemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built once from the final fields; a null optional field prints as "null".
      if ($toString == null) {
        $toString = "Manga{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "rank=" + rank + ", "
          + "title=" + title + ", "
          + "slug=" + slug + ", "
          + "image=" + image + ", "
          + "latestChapter=" + latestChapter + ", "
          + "author=" + author + ", "
          + "artist=" + artist + ", "
          + "genres=" + genres + ", "
          + "status=" + status + ", "
          + "description=" + description + ", "
          + "createdDate=" + createdDate + ", "
          + "updatedDate=" + updatedDate + ", "
          + "chapters=" + chapters
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Manga) {
        Manga that = (Manga) o;
        // Compares field by field in declaration order. Doubles are compared by bit pattern
        // through doubleToLongBits, so NaN equals NaN but 0.0 and -0.0 differ, which matches the
        // Double.hashCode used below.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.rank == that.rank
         && this.title.equals(that.title)
         && this.slug.equals(that.slug)
         && this.image.equals(that.image)
         && Double.doubleToLongBits(this.latestChapter) == Double.doubleToLongBits(that.latestChapter)
         && this.author.equals(that.author)
         && ((this.artist == null) ? (that.artist == null) : this.artist.equals(that.artist))
         && this.genres.equals(that.genres)
         && this.status.equals(that.status)
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.createdDate == null) ? (that.createdDate == null) : this.createdDate.equals(that.createdDate))
         && ((this.updatedDate == null) ? (that.updatedDate == null) : this.updatedDate.equals(that.updatedDate))
         && ((this.chapters == null) ? (that.chapters == null) : this.chapters.equals(that.chapters));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For each field, h is multiplied by 1000003 and then XORed with that field's hash, using
        // 0 for a null optional field. The first step gives h = 1 * 1000003, then h ^
        // __typename.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // An int is XORed in directly as its own hash.
        h ^= id;
        h *= 1000003;
        h ^= rank;
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= slug.hashCode();
        h *= 1000003;
        h ^= image.hashCode();
        h *= 1000003;
        // Boxing gives Double.hashCode, which agrees with the doubleToLongBits comparison in
        // equals.
        h ^= Double.valueOf(latestChapter).hashCode();
        h *= 1000003;
        h ^= author.hashCode();
        h *= 1000003;
        h ^= (artist == null) ? 0 : artist.hashCode();
        h *= 1000003;
        h ^= genres.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (createdDate == null) ? 0 : createdDate.hashCode();
        h *= 1000003;
        h ^= (updatedDate == null) ? 0 : updatedDate.hashCode();
        h *= 1000003;
        h ^= (chapters == null) ? 0 : chapters.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Manga> {
      /**
       * One Chapter mapper is shared by all list items, so nothing is allocated per item.
       */
      public final Chapter.Mapper chapterFieldMapper = new Chapter.Mapper();

      @Override
      public Manga map(ResponseReader reader) {
        // Reads follow FIELDS index order, and each call picks its value by that entry's response
        // name.
        final String __typename = reader.readString(FIELDS[0]);
        final int id = reader.readInt(FIELDS[1]);
        final int rank = reader.readInt(FIELDS[2]);
        final String title = reader.readString(FIELDS[3]);
        final String slug = reader.readString(FIELDS[4]);
        final String image = reader.readString(FIELDS[5]);
        final double latestChapter = reader.readDouble(FIELDS[6]);
        final String author = reader.readString(FIELDS[7]);
        // artist and description may come back null, since their FIELDS entries are optional.
        final String artist = reader.readString(FIELDS[8]);
        final String genres = reader.readString(FIELDS[9]);
        final String status = reader.readString(FIELDS[10]);
        final String description = reader.readString(FIELDS[11]);
        final Object createdDate = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[12]);
        final Object updatedDate = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[13]);
        // For each list item, the item reader opens the nested object and Chapter.Mapper builds
        // it; the result keeps reply order.
        final List<Chapter> chapters = reader.readList(FIELDS[14], new ResponseReader.ListReader<Chapter>() {
          @Override
          public Chapter read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Chapter>() {
              @Override
              public Chapter read(ResponseReader reader) {
                return chapterFieldMapper.map(reader);
              }
            });
          }
        });
        // The constructor rejects null for any required string, so a reply missing one throws here
        // instead of producing a partial Manga.
        return new Manga(__typename, id, rank, title, slug, image, latestChapter, author, artist, genres, status, description, createdDate, updatedDate, chapters);
      }
    }
  }

  /**
   * One chapter entry of a manga. Every field is required, including the date.
   */
  public static class Chapter {
    /**
     * None of the six entries is optional. Index 5 is cast to CustomTypeField in both Mapper and
     * marshaller.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("number", "number", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("slug", "slug", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("date", "date", null, false, CustomType.DATETIMESTRING, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final int id;

    public final double number;

    public final @NotNull String title;

    public final @NotNull String slug;

    /**
     * Decoded DATETIMESTRING value; its runtime type depends on the adapters used when parsing.
     */
    public final @NotNull Object date;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Null-checks every reference field, so a chapter with a null date is rejected.
     */
    public Chapter(@NotNull String __typename, int id, double number, @NotNull String title,
        @NotNull String slug, @NotNull Object date) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.number = number;
      this.title = Utils.checkNotNull(title, "title == null");
      this.slug = Utils.checkNotNull(slug, "slug == null");
      this.date = Utils.checkNotNull(date, "date == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public double number() {
      return this.number;
    }

    public @NotNull String title() {
      return this.title;
    }

    public @NotNull String slug() {
      return this.slug;
    }

    public @NotNull Object date() {
      return this.date;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeInt(FIELDS[1], id);
          // number is a double, so a fractional chapter number such as 10.5 is kept exactly as
          // read.
          writer.writeDouble(FIELDS[2], number);
          writer.writeString(FIELDS[3], title);
          writer.writeString(FIELDS[4], slug);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], date);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Chapter{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "number=" + number + ", "
          + "title=" + title + ", "
          + "slug=" + slug + ", "
          + "date=" + date
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Chapter) {
        Chapter that = (Chapter) o;
        // number follows the same bit-pattern rule as Manga.latestChapter. date is compared with
        // the decoded object's own equals.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && Double.doubleToLongBits(this.number) == Double.doubleToLongBits(that.number)
         && this.title.equals(that.title)
         && this.slug.equals(that.slug)
         && this.date.equals(that.date);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Uses the same multiply-then-XOR scheme as Manga, with no null branches because every
        // field is required.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= Double.valueOf(number).hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= slug.hashCode();
        h *= 1000003;
        h ^= date.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no state, so one instance can map any number of chapters.
     */
    public static final class Mapper implements ResponseFieldMapper<Chapter> {
      @Override
      public Chapter map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final int id = reader.readInt(FIELDS[1]);
        final double number = reader.readDouble(FIELDS[2]);
        final String title = reader.readString(FIELDS[3]);
        final String slug = reader.readString(FIELDS[4]);
        // The adapter chosen at parse time turns the raw value into this Object.
        final Object date = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
        return new Chapter(__typename, id, number, title, slug, date);
      }
    }
  }
}
