/*
 * Declares a GraphQL query through the Apollo client library that takes an optional MangaSource
 * argument `x` and asks for a list of entries, each with an id, title, slug, image and a numeric
 * latestChapter. The caller builds the query through Builder or the constructor, which wraps the
 * argument in Variables; Variables serialises it into the request only when it is defined. On the
 * response side, parse hands the JSON to Apollo, which drives Data.Mapper, which in turn calls
 * LatestPopular.Mapper once per list element. The result classes are immutable value objects that
 * cache their string form and hash on first use.
 */
package com.brirobex.mangaapp;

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

public final class GetLatestPopularQuery implements Query<GetLatestPopularQuery.Data, GetLatestPopularQuery.Data, GetLatestPopularQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(), so a server can recognise this operation without
   * receiving the full document.
   */
  public static final String OPERATION_ID = "d3c3d2de1ed5ed2858c2007c94c5dfe4565eb13fbf00dc9e4de78841ce9f190a";

  /**
   * The query text is minified once at class load and shared by every instance; the selection set
   * here must list the same fields, in the same names, as LatestPopular.FIELDS or the mappers will
   * not find them.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getLatestPopular($x:  MangaSource) {\n"
        + "  latestPopular(x: $x) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    title\n"
        + "    slug\n"
        + "    image\n"
        + "    latestChapter\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getLatestPopular";
    }
  };

  /**
   * Held once per query, so a query instance always reports the argument it was built with.
   */
  public final GetLatestPopularQuery.Variables queryVariables;

  /**
   * The Input wrapper itself must be non-null; whether the argument is sent is decided by its
   * defined flag inside Variables.
   */
  public GetLatestPopularQuery(@NotNull Input<MangaSource> x) {
    Utils.checkNotNull(x, "x == null");
    queryVariables = new GetLatestPopularQuery.Variables(x);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetLatestPopularQuery.Data wrapData(GetLatestPopularQuery.Data data) {
    return data;
  }

  @Override
  public GetLatestPopularQuery.Variables variables() {
    return queryVariables;
  }

  @NotNull
  @Override
  public Response<GetLatestPopularQuery.Data> parse(@NotNull BufferedSource source, @NotNull
  ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Apollo reads the JSON from source and builds Data through responseFieldMapper(), using the
    // given adapters for scalar values.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<GetLatestPopularQuery.Data> parse(@NotNull BufferedSource source) throws
      IOException {
    // Falls back to Apollo's default scalar adapters when the caller supplies none.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ResponseFieldMapper<GetLatestPopularQuery.Data> responseFieldMapper() {
    return new GetLatestPopularQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Builder starts with an absent argument, so build() with no setter leaves `x` out of the
   * request.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Variables extends Operation.Variables {
    public final Input<MangaSource> x;

    /**
     * Insertion-ordered map of only the defined variables; it is transient and filled once in the
     * constructor.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<MangaSource> x) {
      this.x = x;
      // An absent Input leaves the map empty, while a defined one is stored even when its value is
      // null.
      if (x.defined) {
        valueMap.put("x", x.value);
      }
    }

    public Input<MangaSource> x() {
      return x;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the map can only change inside this class.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (x.defined) {
            // A defined null is written as an explicit null; otherwise the enum's raw value string
            // is sent, and an absent argument writes nothing.
            writer.writeString("x", x.value != null ? x.value.rawValue() : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single field passes the query variable `x` through as the `x` argument; the `true` flag
     * marks the list as optional, so a missing list maps to null.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forList("latestPopular", "latestPopular", new UnmodifiableMapBuilder<String, Object>(1)
        .put("x", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "x")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null when the server returns no list.
     */
    public final @Nullable List<LatestPopular> latestPopular;

    /**
     * Cached text built on the first toString call; the fields it reads are final, so the cache
     * never goes stale.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Needed because a computed hash can itself be 0, so $hashCode alone cannot tell whether it
     * was computed.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<LatestPopular> latestPopular) {
      this.latestPopular = latestPopular;
    }

    public @Nullable List<LatestPopular> latestPopular() {
      return this.latestPopular;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list back out by delegating each element to its own marshaller, the reverse
          // of Mapper.map.
          writer.writeList(FIELDS[0], latestPopular, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (LatestPopular $item : (List<LatestPopular>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Concurrent first calls may each build the string, but they build the same text, so
      // whichever write wins is correct.
      if ($toString == null) {
        $toString = new StringBuilder("Data{")
          .append("latestPopular=").append(latestPopular)
          .append("}")
          .toString();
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
        // Two Data objects are equal when both lists are null or the lists are equal element by
        // element through LatestPopular.equals.
        return ((this.latestPopular == null) ? (that.latestPopular == null) : this.latestPopular.equals(that.latestPopular));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null list the hash is 1 * 1000003 ^ 0 = 1000003.
        h ^= (latestPopular == null) ? 0 : latestPopular.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One element mapper is reused for every item in the list.
       */
      public final LatestPopular.Mapper latestPopularFieldMapper = new LatestPopular.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list item is read as an object and handed to the element mapper, so the list keeps
        // the server's order.
        final List<LatestPopular> latestPopular = reader.readList(FIELDS[0], new ResponseReader.ListReader<LatestPopular>() {
          @Override
          public LatestPopular read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<LatestPopular>() {
              @Override
              public LatestPopular read(ResponseReader reader) {
                return latestPopularFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(latestPopular);
      }
    }
  }

  public static class LatestPopular {
    /**
     * Every field is declared non-optional and read in this array's order by Mapper; `__typename`
     * is requested so the object's type name is kept with the values.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("slug", "slug", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image", "image", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("latestChapter", "latestChapter", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final int id;

    public final @NotNull String title;

    public final @NotNull String slug;

    public final @NotNull String image;

    /**
     * A double rather than an integer, so fractional chapter numbers can be represented.
     */
    public final double latestChapter;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public LatestPopular(@NotNull String __typename, int id, @NotNull String title,
        @NotNull String slug, @NotNull String image, double latestChapter) {
      // Null checks throw at construction, so the accessors never return null for these string
      // fields.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.title = Utils.checkNotNull(title, "title == null");
      this.slug = Utils.checkNotNull(slug, "slug == null");
      this.image = Utils.checkNotNull(image, "image == null");
      this.latestChapter = latestChapter;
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

    public @NotNull String image() {
      return this.image;
    }

    public double latestChapter() {
      return this.latestChapter;
    }

    /**
     * Writes the six fields in the same order and with the same scalar kinds as FIELDS.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeInt(FIELDS[1], id);
          writer.writeString(FIELDS[2], title);
          writer.writeString(FIELDS[3], slug);
          writer.writeString(FIELDS[4], image);
          writer.writeDouble(FIELDS[5], latestChapter);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = new StringBuilder("LatestPopular{")
          .append("__typename=").append(__typename).append(", ")
          .append("id=").append(id).append(", ")
          .append("title=").append(title).append(", ")
          .append("slug=").append(slug).append(", ")
          .append("image=").append(image).append(", ")
          .append("latestChapter=").append(latestChapter)
          .append("}")
          .toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LatestPopular) {
        LatestPopular that = (LatestPopular) o;
        // Doubles are compared by bit pattern, so two NaN values count as equal while 0.0 and -0.0
        // do not, matching what hashCode does through Double.hashCode.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.title.equals(that.title)
         && this.slug.equals(that.slug)
         && this.image.equals(that.image)
         && Double.doubleToLongBits(this.latestChapter) == Double.doubleToLongBits(that.latestChapter);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and then XORs in the next field, so field order affects
      // the result; the first step turns 1 into 1000003 before XORing the typename hash.
      if (!$hashCodeMemoized) {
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
        h ^= image.hashCode();
        h *= 1000003;
        // Boxing gives the same bit-based hash that equals relies on.
        h ^= Double.valueOf(latestChapter).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LatestPopular> {
      @Override
      public LatestPopular map(ResponseReader reader) {
        // Values are read by position in FIELDS, so reordering that array changes which value
        // lands in which constructor argument.
        final String __typename = reader.readString(FIELDS[0]);
        final int id = reader.readInt(FIELDS[1]);
        final String title = reader.readString(FIELDS[2]);
        final String slug = reader.readString(FIELDS[3]);
        final String image = reader.readString(FIELDS[4]);
        final double latestChapter = reader.readDouble(FIELDS[5]);
        return new LatestPopular(__typename, id, title, slug, image, latestChapter);
      }
    }
  }

  /**
   * Collects the optional argument before creating the immutable query.
   */
  public static final class Builder {
    public Input<MangaSource> x = Input.absent();

    public Builder x(@Nullable MangaSource x) {
      // Takes a plain value, possibly null, and wraps it with Input.fromNullable; use xInput to
      // pass a prepared Input instead.
      this.x = Input.fromNullable(x);
      return this;
    }

    public Builder xInput(@NotNull Input<MangaSource> x) {
      // Rejects a null wrapper here, matching the check in the query constructor.
      this.x = Utils.checkNotNull(x, "x == null");
      return this;
    }

    public GetLatestPopularQuery build() {
      return new GetLatestPopularQuery(x);
    }
  }
}
