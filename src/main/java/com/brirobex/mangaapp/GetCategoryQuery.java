/*
 * Describes the parameterless GraphQL query getCategory to Apollo and maps its response into typed
 * objects. Apollo gets the id, document and name from the static constants. A response is parsed
 * through SimpleOperationResponseParser, while responseFieldMapper supplies a Data.Mapper.
 * Data.Mapper reads the genres list and hands each element to Genre.Mapper, which reads four
 * fields by the indexes of Genre.$responseFields. The marshallers walk the same arrays in the same
 * order to write objects back out, so an index changed in one place must change in the mapper and
 * the marshaller too.
 */
package com.brirobex.mangaapp;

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
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.internal.QueryDocumentMinifier;
import com.apollographql.apollo.response.ScalarTypeAdapters;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * GraphQL query for every genre.
 */
public final class GetCategoryQuery implements Query<GetCategoryQuery.Data, GetCategoryQuery.Data, Operation.Variables> {
  /**
   * Fixed identifier returned by operationId(); nothing in this class derives it from the
   * document.
   */
  public static final String OPERATION_ID = "f03662e200f044014fb30397db8faa99a99460ac45d5298379df5428a93df762";

  /**
   * Minified once at class load. Its field list must match what Genre.Mapper reads and
   * Genre.$responseFields declares.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getCategory {\n"
        + "  genres {\n"
        + "    __typename\n"
        + "    id\n"
        + "    title\n"
        + "    slug\n"
        + "  }\n"
        + "}"
  );

  /**
   * Name reported by name(); it matches the operation name written in the document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getCategory";
    }
  };

  private final Operation.Variables variables;

  public GetCategoryQuery() {
    // The query takes no arguments, so it always carries Apollo's shared empty variables.
    variables = Operation.EMPTY_VARIABLES;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetCategoryQuery.Data wrapData(GetCategoryQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetCategoryQuery.Data> responseFieldMapper() {
    // Builds a new mapper on each call; each one holds its own Genre.Mapper and no other state.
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
  public Response<GetCategoryQuery.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetCategoryQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Uses Apollo's default scalar adapters when the caller supplies none.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Has nothing to set; build() is the same as calling the public constructor.
   */
  public static final class Builder {
    Builder() {
    }

    public GetCategoryQuery build() {
      return new GetCategoryQuery();
    }
  }


  /**
   * Root of the response: the genre list, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * Index 0 is the only field, and both the marshaller and the Mapper address it as
     * $responseFields[0]; the true flag is the optional marker.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("genres", "genres", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable List<Genre> genres;

    /**
     * Cached on the first toString call and never recomputed afterwards.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is written, and both are volatile, so a thread that sees true also
     * sees the finished hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<Genre> genres) {
      this.genres = genres;
    }

    public @Nullable List<Genre> genres() {
      return this.genres;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each list item is cast to Genre and written through its own marshaller, mirroring how
          // the Mapper reads items as nested objects.
          writer.writeList($responseFields[0], genres, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Genre) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Two threads racing on the first call may both build the string; both get the same text.
      if ($toString == null) {
        $toString = "Data{"
          + "genres=" + genres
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
        // Two Data objects are equal when both lists are null, or when the lists hold equal Genre
        // values in the same order.
        return ((this.genres == null) ? (that.genres == null) : this.genres.equals(that.genres));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With genres null, h is 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (genres == null) ? 0 : genres.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Mapper and reused for every element of the list.
       */
      final Genre.Mapper genreFieldMapper = new Genre.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each element is read as a nested object and mapped by genreFieldMapper.
        final List<Genre> genres = reader.readList($responseFields[0], new ResponseReader.ListReader<Genre>() {
          @Override
          public Genre read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Genre>() {
              @Override
              public Genre read(ResponseReader reader) {
                return genreFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(genres);
      }
    }
  }

  /**
   * One genre.
   */
  public static class Genre {
    /**
     * All four fields are required, and the index order here is the order the marshaller writes
     * and the Mapper reads.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("slug", "slug", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final int id;

    final @NotNull String title;

    final @NotNull String slug;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Genre(@NotNull String __typename, int id, @NotNull String title, @NotNull String slug) {
      // A missing __typename, title or slug fails here rather than later; id is a primitive and
      // needs no check.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.title = Utils.checkNotNull(title, "title == null");
      this.slug = Utils.checkNotNull(slug, "slug == null");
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], title);
          writer.writeString($responseFields[3], slug);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Genre{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "slug=" + slug
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Genre) {
        Genre that = (Genre) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && this.title.equals(that.title)
         && this.slug.equals(that.slug);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is folded in by multiplying by 1000003 and then xoring, so field order
        // changes the result; id is xored in as its raw int.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= slug.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Genre> {
      @Override
      public Genre map(ResponseReader reader) {
        // Reads fields in $responseFields order; the constructor then rejects any null string.
        final String __typename = reader.readString($responseFields[0]);
        final int id = reader.readInt($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String slug = reader.readString($responseFields[3]);
        return new Genre(__typename, id, title, slug);
      }
    }
  }

}
