/*
 * Defines one GraphQL query that fetches a list of "latest" manga entries, each with an optional
 * list of chapters, and converts between the JSON response and immutable Java objects. A caller
 * builds the query through Builder or the constructor, which wraps the two optional arguments in
 * Variables. The Apollo runtime then sends QUERY_DOCUMENT with the output of
 * Variables.marshaller() and parses the reply through parse or responseFieldMapper(). Parsing runs
 * top down: Data.Mapper reads the "latest" list and hands each item to Latest.Mapper, which hands
 * each chapter to Chapter.Mapper. Each marshaller() runs the same path in reverse, writing fields
 * in the order of its class's FIELDS array.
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

/**
 * <p>GraphQL query for the latest manga, each with its chapters.</p>
 */
public final class GetLatestQuery implements Query<GetLatestQuery.Data, GetLatestQuery.Data,
    GetLatestQuery.Variables> {

    /**
     * Opaque identifier that operationId() returns as it is; nothing in this class derives it from
     * QUERY_DOCUMENT, so editing the query text leaves it unchanged.
     */
    public static final String OPERATION_ID = "9a8cfad1b04ff9ca4b3df249317b5969965ebf46bbe0db3f12e8855ae79cac0a";

    /**
     * The text is minified once, when the class loads. The selected fields must match the FIELDS
     * arrays of Latest and Chapter, because the mappers look up response keys through those
     * arrays. Both arguments are declared without "!", so either may be left out or sent as null.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query getLatest($x: MangaSource, $limit: Int) {\n"
                    + "  latest(x: $x, limit: $limit) {\n"
                    + "    __typename\n"
                    + "    id\n"
                    + "    title\n"
                    + "    image\n"
                    + "    rank\n"
                    + "    slug\n"
                    + "    updatedDate\n"
                    + "    chapters {\n"
                    + "      __typename\n"
                    + "      id\n"
                    + "      number\n"
                    + "      title\n"
                    + "      date\n"
                    + "    }\n"
                    + "  }\n"
                    + "}"
    );

    /**
     * One shared instance, so name() returns the same object for every query.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getLatest";
        }
    };

    public final GetLatestQuery.Variables queryVariables;

    /**
     * Both parameters must be non-null Input wrappers. An absent Input leaves an argument out,
     * while Input.fromNullable(null) sends an explicit null. The checks run before Variables is
     * built, so a null wrapper fails here with the given message.
     */
    public GetLatestQuery(@NotNull Input<MangaSource> x, @NotNull Input<Integer> limit) {
        Utils.checkNotNull(x, "x == null");
        Utils.checkNotNull(limit, "limit == null");
        this.queryVariables = new GetLatestQuery.Variables(x, limit);
    }

    /**
     * Both inputs start absent, so calling build() with no setters gives a query that sends no
     * variables.
     */
    public static GetLatestQuery.Builder builder() {
        return new GetLatestQuery.Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Data is already the result type, since both type parameters are Data, so nothing needs
     * converting.
     */
    @Override
    public GetLatestQuery.Data wrapData(GetLatestQuery.Data data) {
        return data;
    }

    /**
     * Builds a new mapper on each call; it holds its own nested mappers for Latest and Chapter.
     */
    @Override public ResponseFieldMapper<GetLatestQuery.Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public GetLatestQuery.Variables variables() {
        return queryVariables;
    }

    /**
     * Uses the library's default scalar adapters; callers that register an adapter for the
     * DATETIMESTRING custom type pass their own ScalarTypeAdapters to the other overload.
     */
    @NotNull
    @Override
    public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull @Override
    public Response<Data> parse(@NotNull BufferedSource source,
                                @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Delegates to the library parser, which builds Data through this operation's
        // responseFieldMapper().
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }
    /**
     * Immutable value for one chapter of a Latest entry, built by Chapter.Mapper from the response
     * and written back by marshaller().
     */
    public static class Chapter {
        /**
         * Position matters: marshaller() and Mapper address these fields by index 0 to 4, so
         * inserting a field here means updating both. All five are declared non-optional (the
         * false argument), and date is a custom scalar, read and written through scalar adapters.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null,
                        false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("number", "number", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("date", "date", null, false, CustomType.DATETIMESTRING, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        public final String typename;

        public final int id;

        public final double number;


        @NotNull public final String title;

        /**
         * Typed as Object because whichever adapter is registered decides how the custom scalar is
         * decoded; equals and hashCode rely on that object's own equals and hashCode.
         */
        @NotNull
        public final Object date;

        /**
         * Filled on the first toString() call. It is transient, so serialization skips it, and
         * volatile, so other threads see the stored string. Every field is final, so two threads
         * that race here build equal strings.
         */
        public transient volatile String cachedString;

        /**
         * Valid only once hashComputed is true; hashCode() writes this value before it sets the
         * flag.
         */
        public transient volatile int cachedHash;

        public transient volatile boolean hashComputed;

        /**
         * Utils.checkNotNull rejects a null typename, title or date with the given message; id and
         * number are primitives and need no check.
         */
        public Chapter(@NotNull String typename, int id, double number, @NotNull String title, @NotNull Object date) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = id;
            this.number = number;
            this.title = Utils.checkNotNull(title, "title == null");
            this.date = Utils.checkNotNull(date, "date == null");
        }

        @NotNull
        public String __typename() {
            return this.typename;
        }

        public int id() {
            return this.id;
        }

        public double number() {
            return this.number;
        }

        @NotNull
        public String title() {
            return this.title;
        }

        @NotNull
        public Object date() {
            return this.date;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Each write uses the same index as the matching read in Mapper, so a round
                    // trip keeps every value under its original key.
                    writer.writeString(FIELDS[0], typename);
                    writer.writeInt(FIELDS[1], id);
                    writer.writeDouble(FIELDS[2], number);
                    writer.writeString(FIELDS[3], title);
                    // The cast holds because FIELDS[4] was created with forCustomType.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], date);
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call only; later calls return the cached string.
            if (cachedString == null) {
                cachedString = new StringBuilder("Chapter{")
                        .append("__typename=").append(typename).append(", ")
                        .append("id=").append(id).append(", ")
                        .append("number=").append(number).append(", ")
                        .append("title=").append(title).append(", ")
                        .append("date=").append(date)
                        .append("}")
                        .toString();
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Chapter) {
                Chapter that = (Chapter) o;
                // number is compared by its raw bit pattern, as Double.hashCode does, so two NaN
                // values count as equal while 0.0 and -0.0 do not; this keeps equals consistent
                // with hashCode.
                return this.typename.equals(that.typename) && this.id == that.id && Double.doubleToLongBits(this.number) == Double.doubleToLongBits(that.number) && this.title.equals(that.title) && this.date.equals(that.date);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each step multiplies by 1000003 and XORs in the next field, so field order changes
            // the result, and int overflow simply wraps. For example, h goes from 1 to 1000003
            // before the typename hash is mixed in.
            if (!hashComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id;
                h *= 1000003;
                h ^= Double.valueOf(number).hashCode();
                h *= 1000003;
                h ^= title.hashCode();
                h *= 1000003;
                h ^= date.hashCode();
                // The hash is stored before the volatile flag is set, so a thread that sees
                // hashComputed as true also sees the stored value.
                cachedHash = h;
                hashComputed = true;
            }
            return cachedHash;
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
                final Object date = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
                return new Chapter(__typename, id, number, title, date);
            }
        }
    }

    /**
     * Immutable value for one entry of the "latest" list: the manga's metadata plus an optional
     * chapter list.
     */
    public static class Latest {
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("image", "image", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("rank", "rank", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("slug", "slug", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("updatedDate", "updatedDate", null, false, CustomType.DATETIMESTRING, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("chapters", "chapters", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        public final String typename;

        public final int id;

        @NotNull
        public final String title;

        @NotNull public final String image;

        public final int rank;

        @NotNull
        public final String slug;

        @NotNull
        public final Object updatedDate;

        /**
         * Null when the response holds null for this field. An empty list stays empty, and equals
         * treats it as different from null.
         */
        @Nullable public final List<Chapter> chapters;

        public transient volatile String cachedString;

        public transient volatile int cachedHash;

        public transient volatile boolean hashComputed;

        /**
         * Null checks cover the four strings and updatedDate. chapters is stored as given, so the
         * list passed in is the one later compared, hashed and printed.
         */
        public Latest(@NotNull String typename, int id, @NotNull String title,
                      @NotNull String image, int rank, @NotNull String slug,
                      @NotNull Object updatedDate, @Nullable List<Chapter> chapters) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = id;
            this.title = Utils.checkNotNull(title, "title == null");
            this.image = Utils.checkNotNull(image, "image == null");
            this.rank = rank;
            this.slug = Utils.checkNotNull(slug, "slug == null");
            this.updatedDate = Utils.checkNotNull(updatedDate, "updatedDate == null");
            this.chapters = chapters;
        }

        @NotNull
        public String __typename() {
            return this.typename;
        }

        public int id() {
            return this.id;
        }

        @NotNull
        public String title() {
            return this.title;
        }

        @NotNull
        public String image() {
            return this.image;
        }

        public int rank() {
            return this.rank;
        }

        @NotNull
        public String slug() {
            return this.slug;
        }

        @NotNull
        public Object updatedDate() {
            return this.updatedDate;
        }

        @Nullable
        public List<Chapter> chapters() {
            return this.chapters;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeInt(FIELDS[1], id);
                    writer.writeString(FIELDS[2], title);
                    writer.writeString(FIELDS[3], image);
                    writer.writeInt(FIELDS[4], rank);
                    writer.writeString(FIELDS[5], slug);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[6], updatedDate);
                    // The list writer walks the chapters and hands each one to that chapter's own
                    // marshaller, nesting one JSON object per item.
                    writer.writeList(FIELDS[7], chapters, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The library interface passes a raw List, so it is cast back to
                            // List<Chapter>; the items come from this object's chapters field, so
                            // the cast matches.
                            for (Chapter item : (List<Chapter>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                // Concatenating the list calls its own toString, which prints "null" when chapters
                // is null.
                cachedString = "Latest{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "title=" + title + ", "
                        + "image=" + image + ", "
                        + "rank=" + rank + ", "
                        + "slug=" + slug + ", "
                        + "updatedDate=" + updatedDate + ", "
                        + "chapters=" + chapters
                        + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Latest) {
                Latest that = (Latest) o;
                // Only chapters needs a null-safe check, because the constructor guarantees every
                // other reference field is non-null.
                return this.typename.equals(that.typename)
                        && this.id == that.id
                        && this.title.equals(that.title)
                        && this.image.equals(that.image)
                        && this.rank == that.rank
                        && this.slug.equals(that.slug)
                        && this.updatedDate.equals(that.updatedDate)
                        && ((this.chapters == null) ?
                        (that.chapters == null) :
                        this.chapters.equals(that.chapters));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Uses the same multiply-then-XOR scheme as Chapter; a null chapters list adds 0
            // instead of throwing.
            if (!hashComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id;
                h *= 1000003;
                h ^= title.hashCode();
                h *= 1000003;
                h ^= image.hashCode();
                h *= 1000003;
                h ^= rank;
                h *= 1000003;
                h ^= slug.hashCode();
                h *= 1000003;
                h ^= updatedDate.hashCode();
                h *= 1000003;
                h ^= (chapters == null) ? 0 : chapters.hashCode();
                cachedHash = h;
                hashComputed = true;
            }
            return cachedHash;
        }

        public static final class Mapper implements ResponseFieldMapper<Latest> {
            /**
             * Reused for every chapter of every entry this mapper reads.
             */
            public final Chapter.Mapper chapterFieldMapper = new Chapter.Mapper();

            @Override
            public Latest map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final int id = reader.readInt(FIELDS[1]);
                final String title = reader.readString(FIELDS[2]);
                final String image = reader.readString(FIELDS[3]);
                final int rank = reader.readInt(FIELDS[4]);
                final String slug = reader.readString(FIELDS[5]);
                final Object updatedDate = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[6]);
                // For each list item the reader opens a nested object and passes a reader scoped
                // to it to chapterFieldMapper.
                final List<Chapter> chapters = reader.readList(FIELDS[7], new ResponseReader.ListReader<Chapter>() {
                    @Override
                    public Chapter read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<Chapter>() {
                            @Override
                            public Chapter read(ResponseReader reader) {
                                return chapterFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new Latest(__typename, id, title, image, rank, slug, updatedDate, chapters);
            }
        }

    }

    /**
     * Root of the parsed response: holds the "latest" list returned for the query's arguments.
     */
    public static class Data implements Operation.Data {
        /**
         * The argument map binds field argument "x" to the query variable named "x", and "limit"
         * to the variable "limit". The library resolves these bindings against
         * Variables.valueMap() when it needs the field's arguments.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forList("latest", "latest", new UnmodifiableMapBuilder<String, Object>(2)
                        .put("x", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "x")
                                .build())
                        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "limit")
                                .build())
                        .build(),
                        true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Null when the server returns null for this optional field.
         */
        @Nullable
        public final List<Latest> latest;


        /**
         * Filled on the first toString() call; its hash flag, hashComputed, is declared further
         * down.
         */
        public transient volatile String cachedString;

        public transient volatile int cachedHash;

        /**
         * No null check, because a null list is a valid result for this optional field.
         */
        public Data(@Nullable List<Latest> latest) {
            this.latest = latest;
        }

        @Nullable
        public List<Latest> latest() {
            return this.latest;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes one nested object per entry by delegating to each Latest's
                    // marshaller, which in turn writes its own chapters.
                    writer.writeList(FIELDS[0], latest, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Latest item : (List<Latest>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = new StringBuilder("Data{")
                        .append("latest=").append(latest)
                        .append("}")
                        .toString();
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Two Data objects whose lists are both null count as equal.
                return (this.latest == null) ? (that.latest == null) : this.latest.equals(that.latest);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashComputed) {
                // Example: with a null list, h goes from 1 to 1000003, and XOR with 0 leaves
                // 1000003, so every Data with a null list has that hash.
                int h = 1;
                h *= 1000003;
                h ^= (latest == null) ? 0 : latest.hashCode();
                cachedHash = h;
                hashComputed = true;
            }
            return cachedHash;
        }

        /**
         * Guards cachedHash. It works like the flags in the other classes, since where a field is
         * declared does not change its behaviour.
         */
        public transient volatile boolean hashComputed;

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per Data.Mapper, and responseFieldMapper() builds a new Data.Mapper on
             * each call, so no mapper is shared between calls.
             */
            public final Latest.Mapper latestFieldMapper = new Latest.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // Each list element is read as a nested object and mapped by latestFieldMapper,
                // which maps that entry's chapters the same way.
                final List<Latest> latest = reader.readList(FIELDS[0],
                        new ResponseReader.ListReader<Latest>() {
                    @Override
                    public Latest read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<Latest>() {
                            @Override
                            public Latest read(ResponseReader reader) {
                                return latestFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new Data(latest);
            }
        }
    }

    /**
     * Holds the two arguments in their Input wrappers and copies the defined ones into valueMap,
     * which valueMap() exposes; marshaller() writes the defined ones as the request's variables.
     */
    public static final class Variables extends Operation.Variables {
        public final Input<MangaSource> x;

        public final Input<Integer> limit;

        /**
         * Insertion-ordered, so x comes before limit when both are present; transient, so
         * serialization skips it.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Only defined inputs become map entries: Input.absent() leaves the key out, while a
         * defined null is stored as a null value. Example: x absent and limit defined as 10 give a
         * map holding just {limit=10}.
         */
        public Variables(Input<MangaSource> x, Input<Integer> limit) {
            this.x = x;
            this.limit = limit;
            if (x.defined) {
                valueMap.put("x", x.value);
            }
            if (limit.defined) {
                valueMap.put("limit", limit.value);
            }
        }

        public Input<MangaSource> x() {
            return x;
        }

        public Input<Integer> limit() {
            return limit;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view over the internal map, so callers cannot add or remove variables
            // through it.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Follows the constructor's rule: absent inputs are skipped and defined nulls
                    // are written as null. A non-null MangaSource is sent as its rawValue()
                    // string.
                    if (x.defined) {
                        writer.writeString("x", x.value != null ? x.value.rawValue() : null);
                    }
                    if (limit.defined) {
                        writer.writeInt("limit", limit.value);
                    }
                }
            };
        }
    }

    public static final class Builder {

        /**
         * Stays absent unless a setter is called, so the argument is left out of the request.
         */
        public Input<MangaSource> x = Input.absent();

        public Input<Integer> limit = Input.absent();

        public Builder() {

        }

        /**
         * Input.fromNullable marks the input as defined even for null, so x(null) sends an
         * explicit null instead of leaving x out; xInput(Input.absent()) leaves it out again.
         */
        public Builder x(@Nullable MangaSource x) {
            this.x = Input.fromNullable(x);
            return this;
        }

        /**
         * Accepts any Input, including an absent one, but rejects a null wrapper.
         */
        public Builder xInput(@NotNull Input<MangaSource> x) {
            this.x = Utils.checkNotNull(x, "x == null");
            return this;
        }

        /**
         * Follows the same rule as x(MangaSource): limit(null) sends an explicit null, which
         * differs from leaving limit unset.
         */
        public Builder limit(@Nullable Integer limit) {
            this.limit = Input.fromNullable(limit);
            return this;
        }

        public Builder limitInput(@NotNull Input<Integer> limit) {
            this.limit = Utils.checkNotNull(limit, "limit == null");
            return this;
        }

        /**
         * Can be called more than once; the builder keeps its inputs between calls.
         */
        public GetLatestQuery build() {
            return new GetLatestQuery(x, limit);
        }
    }
}
