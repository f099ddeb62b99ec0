/*
 * Builds and parses one GraphQL request that fetches a page of manga rows through the search
 * field, with source, ordering mode, offset and limit as optional variables. A caller gets a
 * Builder from builder(), sets any of the four inputs and calls build(), which wraps them in
 * Variables. Variables keeps only the inputs that were set, both as a name-to-value map and as a
 * marshaller that writes them into the request. When a response arrives, parse hands it to the
 * library parser, which uses responseFieldMapper(); Data.Mapper, Search.Mapper and Row.Mapper then
 * read the nested objects in that order. Each response class can also write itself back through
 * its own marshaller, and caches its toString and hashCode after first use.
 */
package com.brirobex.mangaapp;

import com.brirobex.mangaapp.type.CustomType;
import com.brirobex.mangaapp.type.MangaSource;
import com.brirobex.mangaapp.type.SearchMod;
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

/**
 * GraphQL query for one page of manga, in the order given by mod.
 */
public final class SearchQuery implements Query<SearchQuery.Data, SearchQuery.Data, SearchQuery.Variables> {
  /**
   * Returned unchanged by operationId(); nothing in this class computes or checks it.
   */
  public static final String OPERATION_ID = "b834bb1993bfaa54d9de978bb1d62781e428d4d3246974c23e59338edc3c9385";

  /**
   * Query text sent to the server, passed once through the library minifier when the class loads.
   * It selects the same fields that Search.$responseFields and Row.$responseFields list, so a
   * field added here but not there is never read into the objects.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query search($x: MangaSource, $mod: SearchMod, $offset: Int, $limit: Int) {\n"
        + "  search(x: $x, mod: $mod, offset: $offset, limit: $limit) {\n"
        + "    __typename\n"
        + "    rows {\n"
        + "      __typename\n"
        + "      id\n"
        + "      title\n"
        + "      slug\n"
        + "      image\n"
        + "      author\n"
        + "      status\n"
        + "      genres\n"
        + "      updatedDate\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Reported by name(); it matches the operation name after the query keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "search";
    }
  };

  private final SearchQuery.Variables variables;

  /**
   * Each Input wrapper must be non-null, and the check runs before Variables is built, so a bad
   * call fails here rather than when the request is written. An absent Input is allowed and leaves
   * that variable out; the values inside are not checked.
   */
  public SearchQuery(@NotNull Input<MangaSource> x, @NotNull Input<SearchMod> mod, @NotNull Input<Integer> offset, @NotNull Input<Integer> limit) {
    Utils.checkNotNull(x, "x == null");
    Utils.checkNotNull(mod, "mod == null");
    Utils.checkNotNull(offset, "offset == null");
    Utils.checkNotNull(limit, "limit == null");
    variables = new SearchQuery.Variables(x, mod, offset, limit);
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
   * Data is both the raw and the wrapped result type, so parsed data passes through as is.
   */
  @Override
  public SearchQuery.Data wrapData(SearchQuery.Data data) {
    return data;
  }

  @Override
  public SearchQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SearchQuery.Data> responseFieldMapper() {
    // A fresh mapper per call; it holds the nested Search and Row mappers that the library drives
    // while reading the response.
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public Response<SearchQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The adapters given here decide how the custom updatedDate scalar in each row is converted.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<SearchQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Falls back to the library's default adapters, so updatedDate comes out as whatever those
    // produce for DATETIMESTRING.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Collects the four optional inputs; each starts absent, so a variable never set on the builder
   * is left out of the request entirely.
   */
  public static final class Builder {
    private Input<MangaSource> x = Input.absent();

    private Input<SearchMod> mod = Input.absent();

    private Input<Integer> offset = Input.absent();

    private Input<Integer> limit = Input.absent();

    /**
     * Package-private, so code outside this package starts from SearchQuery.builder().
     */
    Builder() {
    }

    public Builder x(@Nullable MangaSource x) {
      // Input.fromNullable marks the input as defined even for null, so passing null sends an
      // explicit null variable instead of omitting it.
      this.x = Input.fromNullable(x);
      return this;
    }

    public Builder mod(@Nullable SearchMod mod) {
      this.mod = Input.fromNullable(mod);
      return this;
    }

    public Builder offset(@Nullable Integer offset) {
      // For example offset(40).limit(20).build() gives a variable map of {offset=40, limit=20},
      // with x and mod absent.
      this.offset = Input.fromNullable(offset);
      return this;
    }

    public Builder limit(@Nullable Integer limit) {
      this.limit = Input.fromNullable(limit);
      return this;
    }

    public Builder xInput(@NotNull Input<MangaSource> x) {
      // Takes a ready-made Input, which is how a variable set earlier can be put back to absent,
      // as in xInput(Input.absent()).
      this.x = Utils.checkNotNull(x, "x == null");
      return this;
    }

    public Builder modInput(@NotNull Input<SearchMod> mod) {
      this.mod = Utils.checkNotNull(mod, "mod == null");
      return this;
    }

    public Builder offsetInput(@NotNull Input<Integer> offset) {
      this.offset = Utils.checkNotNull(offset, "offset == null");
      return this;
    }

    public Builder limitInput(@NotNull Input<Integer> limit) {
      this.limit = Utils.checkNotNull(limit, "limit == null");
      return this;
    }

    public SearchQuery build() {
      // Uses whatever is set at this moment; the builder's fields are only read here, so it can be
      // changed and built again.
      return new SearchQuery(x, mod, offset, limit);
    }
  }

  /**
   * Immutable holder of the four inputs, exposing them as a name-to-value map and as a marshaller
   * that writes them into the request body.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<MangaSource> x;

    private final Input<SearchMod> mod;

    private final Input<Integer> offset;

    private final Input<Integer> limit;

    /**
     * Transient map of the defined inputs keyed by variable name; LinkedHashMap keeps the
     * insertion order x, mod, offset, limit.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<MangaSource> x, Input<SearchMod> mod, Input<Integer> offset, Input<Integer> limit) {
      this.x = x;
      this.mod = mod;
      this.offset = offset;
      this.limit = limit;
      // Only defined inputs are stored, but a defined input may hold null, which goes into the map
      // as a null value under its key.
      if (x.defined) {
        this.valueMap.put("x", x.value);
      }
      if (mod.defined) {
        this.valueMap.put("mod", mod.value);
      }
      if (offset.defined) {
        this.valueMap.put("offset", offset.value);
      }
      if (limit.defined) {
        this.valueMap.put("limit", limit.value);
      }
    }

    public Input<MangaSource> x() {
      return x;
    }

    public Input<SearchMod> mod() {
      return mod;
    }

    public Input<Integer> offset() {
      return offset;
    }

    public Input<Integer> limit() {
      return limit;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot add or remove entries; the marshaller below reads the
      // Input fields, not this map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (x.defined) {
            // Enum inputs travel as their raw string value, and a defined null is written as null
            // so the server gets an explicit null. Skipping undefined inputs keeps absent
            // variables out of the payload.
            writer.writeString("x", x.value != null ? x.value.rawValue() : null);
          }
          if (mod.defined) {
            writer.writeString("mod", mod.value != null ? mod.value.rawValue() : null);
          }
          if (offset.defined) {
            // Integers are written as given, under the same defined-only rule.
            writer.writeInt("offset", offset.value);
          }
          if (limit.defined) {
            writer.writeInt("limit", limit.value);
          }
        }
      };
    }
  }

  /**
   * Root of the response: the result page, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the single top-level field: response and field name are both search, each of its
     * four arguments refers to the variable of the same name, and true marks the field as
     * optional, which is why Data.search may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("search", "search", new UnmodifiableMapBuilder<String, Object>(4)
          .put("x", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "x")
            .build())
          .put("mod", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "mod")
            .build())
          .put("offset", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "offset")
            .build())
          .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "limit")
            .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Search search;

    /**
     * Cached toString and hashCode, volatile so a value computed by one thread is seen by others.
     * All data fields are final, so a cached value never goes stale; two threads racing may each
     * compute it and get the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Search search) {
      this.search = search;
    }

    public @Nullable Search search() {
      return this.search;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null search is written as a null object rather than skipped.
          writer.writeObject($responseFields[0], search != null ? search.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "search=" + search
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
        // Equal when both searches are null or their Search objects are equal.
        return ((this.search == null) ? (that.search == null) : this.search.equals(that.search));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once; for a null search the result is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (search == null) ? 0 : search.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Reused for every call to map, since Search.Mapper keeps no per-response data of its own.
       */
      final Search.Mapper searchFieldMapper = new Search.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous reader hands the nested search object to the shared Search.Mapper.
        final Search search = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Search>() {
          @Override
          public Search read(ResponseReader reader) {
            return searchFieldMapper.map(reader);
          }
        });
        return new Data(search);
      }
    }
  }

  /**
   * One page of search results.
   */
  public static class Search {
    /**
     * Index 0 is the required __typename and index 1 the optional rows list; the marshaller and
     * mapper both address fields by these indices.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("rows", "rows", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable List<Row> rows;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Search(@NotNull String __typename, @Nullable List<Row> rows) {
      // __typename is required, so a response object without it fails here with a
      // NullPointerException.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.rows = rows;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable List<Row> rows() {
      return this.rows;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each list item is cast to Row and written through that row's own marshaller, in list
          // order.
          writer.writeList($responseFields[1], rows, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Row) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Search{"
          + "__typename=" + __typename + ", "
          + "rows=" + rows
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Search) {
        Search that = (Search) o;
        // Compares __typename and then the rows list element by element through Row.equals; a null
        // list only equals another null list.
        return this.__typename.equals(that.__typename)
         && ((this.rows == null) ? (that.rows == null) : this.rows.equals(that.rows));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data: multiply by 1000003, then XOR in each field, with int overflow
      // wrapping silently.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (rows == null) ? 0 : rows.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Search> {
      /**
       * One Row.Mapper serves every row of the list.
       */
      final Row.Mapper rowFieldMapper = new Row.Mapper();

      @Override
      public Search map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // For each array element, readList opens it as an object and maps it with rowFieldMapper,
        // so rows keep the server's order.
        final List<Row> rows = reader.readList($responseFields[1], new ResponseReader.ListReader<Row>() {
          @Override
          public Row read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Row>() {
              @Override
              public Row read(ResponseReader reader) {
                return rowFieldMapper.map(reader);
              }
            });
          }
        });
        return new Search(__typename, rows);
      }
    }
  }

  /**
   * One manga of the result page.
   */
  public static class Row {
    /**
     * Nine fields in the order of the query selection, all marked non-optional; index 1 is an int
     * and index 8 the custom DATETIMESTRING scalar. marshaller() and Mapper.map address them by
     * index, so reordering this array means changing both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("slug", "slug", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image", "image", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("author", "author", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("genres", "genres", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("updatedDate", "updatedDate", null, false, CustomType.DATETIMESTRING, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Primitive int, so a row can never hold a null id.
     */
    final int id;

    final @NotNull String title;

    final @NotNull String slug;

    final @NotNull String image;

    final @NotNull String author;

    final @NotNull String status;

    final @NotNull String genres;

    /**
     * Typed Object because its form depends on the adapter for DATETIMESTRING in the
     * ScalarTypeAdapters passed to parse.
     */
    final @NotNull Object updatedDate;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Every reference field is checked non-null, so one missing field in a row throws a
     * NullPointerException for that row.
     */
    public Row(@NotNull String __typename, int id, @NotNull String title, @NotNull String slug, @NotNull String image, @NotNull String author, @NotNull String status, @NotNull String genres, @NotNull Object updatedDate) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.title = Utils.checkNotNull(title, "title == null");
      this.slug = Utils.checkNotNull(slug, "slug == null");
      this.image = Utils.checkNotNull(image, "image == null");
      this.author = Utils.checkNotNull(author, "author == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.genres = Utils.checkNotNull(genres, "genres == null");
      this.updatedDate = Utils.checkNotNull(updatedDate, "updatedDate == null");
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

    public @NotNull String author() {
      return this.author;
    }

    public @NotNull String status() {
      return this.status;
    }

    public @NotNull String genres() {
      return this.genres;
    }

    public @NotNull Object updatedDate() {
      return this.updatedDate;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], title);
          writer.writeString($responseFields[3], slug);
          writer.writeString($responseFields[4], image);
          writer.writeString($responseFields[5], author);
          writer.writeString($responseFields[6], status);
          writer.writeString($responseFields[7], genres);
          // The cast is needed because writeCustom takes a CustomTypeField; entry 8 was built with
          // forCustomType, so it holds.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], updatedDate);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once from all nine fields and then reused.
        $toString = "Row{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "slug=" + slug + ", "
          + "image=" + image + ", "
          + "author=" + author + ", "
          + "status=" + status + ", "
          + "genres=" + genres + ", "
          + "updatedDate=" + updatedDate
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Row) {
        Row that = (Row) o;
        // All nine fields must match; updatedDate relies on the equals of whatever type the scalar
        // adapter produced.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.title.equals(that.title)
         && this.slug.equals(that.slug)
         && this.image.equals(that.image)
         && this.author.equals(that.author)
         && this.status.equals(that.status)
         && this.genres.equals(that.genres)
         && this.updatedDate.equals(that.updatedDate);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Nine multiply-then-XOR rounds; id, already an int, is XORed in directly.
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
        h ^= author.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= genres.hashCode();
        h *= 1000003;
        h ^= updatedDate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Row> {
      @Override
      public Row map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt yields a boxed Integer that is unboxed here, so a null id in the response throws
        // a NullPointerException.
        final int id = reader.readInt($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String slug = reader.readString($responseFields[3]);
        final String image = reader.readString($responseFields[4]);
        final String author = reader.readString($responseFields[5]);
        final String status = reader.readString($responseFields[6]);
        final String genres = reader.readString($responseFields[7]);
        // Converted through the DATETIMESTRING adapter from the adapters passed to parse.
        final Object updatedDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        // Arguments go in constructor order, which follows the $responseFields order.
        return new Row(__typename, id, title, slug, image, author, status, genres, updatedDate);
      }
    }
  }

}
