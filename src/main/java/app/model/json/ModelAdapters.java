/*
 * Connects the model classes to Gson. A TypeAdapterFactory maps each supported model class,
 * matched by exact raw type, to a small TypeAdapter that holds the Gson instance and forwards
 * every read and write to the matching static read or write method of ModelJson. When Gson asks
 * the factory about a type, create returns either a fresh delegating adapter or null, and on null
 * Gson tries its other factories. Four static helpers fetch an adapter from a Gson and use it to
 * read or write a single value or a run of array elements. The adapters share no state beyond the
 * Gson reference each one keeps.
 */
package app.model.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.vimeo.networking.model.Category;
import com.vimeo.networking.model.CategoryList;
import com.vimeo.networking.model.Channel;
import com.vimeo.networking.model.ChannelList;
import com.vimeo.networking.model.Comment;
import com.vimeo.networking.model.CommentList;
import com.vimeo.networking.model.Connection;
import com.vimeo.networking.model.ConnectionCollection;
import com.vimeo.networking.model.Email;
import com.vimeo.networking.model.Embed;
import com.vimeo.networking.model.FeedItem;
import com.vimeo.networking.model.FeedList;
import com.vimeo.networking.model.Group;
import com.vimeo.networking.model.Interaction;
import com.vimeo.networking.model.InteractionCollection;
import com.vimeo.networking.model.Metadata;
import com.vimeo.networking.model.Paging;
import com.vimeo.networking.model.Picture;
import com.vimeo.networking.model.PictureCollection;
import com.vimeo.networking.model.PictureResource;
import com.vimeo.networking.model.PinCodeInfo;
import com.vimeo.networking.model.Preferences;
import com.vimeo.networking.model.Privacy;
import com.vimeo.networking.model.Quota;
import com.vimeo.networking.model.Recommendation;
import com.vimeo.networking.model.Space;
import com.vimeo.networking.model.StatsCollection;
import com.vimeo.networking.model.Tag;
import com.vimeo.networking.model.UploadQuota;
import com.vimeo.networking.model.User;
import com.vimeo.networking.model.UserBadge;
import com.vimeo.networking.model.UserList;
import com.vimeo.networking.model.Video;
import com.vimeo.networking.model.VideoFile;
import com.vimeo.networking.model.VideoList;
import com.vimeo.networking.model.VideosPreference;
import com.vimeo.networking.model.VimeoAccount;
import com.vimeo.networking.model.VodItem;
import com.vimeo.networking.model.VodList;
import com.vimeo.networking.model.Website;
import com.vimeo.networking.model.playback.Drm;
import com.vimeo.networking.model.playback.Play;
import com.vimeo.networking.model.playback.PlayProgress;
import com.vimeo.networking.model.playback.VideoLog;
import com.vimeo.networking.model.search.FacetOption;
import com.vimeo.networking.model.search.SearchFacet;
import com.vimeo.networking.model.search.SearchFacetCollection;
import com.vimeo.networking.model.search.SearchResponse;
import com.vimeo.networking.model.search.SearchResult;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Holds only static helpers and nested classes, and is final with no instance fields, so callers
 * use the helpers without creating an instance.
 */
public final class ModelAdapters {

    /**
     * Looks up the adapter this Gson holds for type and reads one value at the reader's current
     * token. If ModelTypeAdapterFactory is registered on this Gson, a model class such as Video
     * resolves to VideoAdapter, so the call ends in ModelJson.readVideo. Otherwise Gson uses
     * whatever adapter it picks for the class.
     */
    public static <T> T readValue(Gson gson, Class<T> type, JsonReader reader) throws IOException {
        // getAdapter goes through the Gson's factories and caches the result per type, so after
        // the first call the same class returns the cached adapter without asking the factories
        // again.
        TypeAdapter<T> adapter = gson.getAdapter(type);
        return adapter.read(reader);
    }

    /**
     * Writes one value with the Gson adapter for type. The class argument chooses the adapter, not
     * the object's runtime class, so a subclass instance passed with its parent class is written
     * as the parent. Passing a subclass's own class does not reach the model adapters, because the
     * factory matches classes exactly.
     */
    public static <T> void writeValue(Gson gson, Class<T> type, JsonWriter writer, T object) throws IOException {
        TypeAdapter<T> adapter = gson.getAdapter(type);
        adapter.write(writer, object);
    }

    /**
     * Writes each element of list in iteration order without opening or closing an array, so the
     * caller must call writer.beginArray() before and writer.endArray() after to produce valid
     * JSON. An empty list writes nothing, which leaves [] once wrapped. A null list fails with a
     * NullPointerException at the loop.
     */
    public static <T> void writeList(Gson gson, Class<T> type, JsonWriter writer, ArrayList<T> list) throws IOException {
        TypeAdapter<T> adapter = gson.getAdapter(type);
        // The adapter is fetched once, before the loop, and reused for every element, so each
        // element is written as the declared type whatever its runtime class.
        for (T item : list) {
            adapter.write(writer, item);
        }
    }

    /**
     * Reads elements until the enclosing array has no more, so the caller must already have called
     * reader.beginArray() and must call reader.endArray() afterwards. For [a, b, c], positioned
     * after the opening bracket, the loop runs three times and returns three items in source
     * order. For [] it returns an empty list, never null.
     */
    public static <T> ArrayList<T> readList(Gson gson, Class<T> type, JsonReader reader) throws IOException {
        ArrayList<T> items = new ArrayList<>();
        TypeAdapter<T> adapter = gson.getAdapter(type);
        // hasNext turns false at the closing bracket, so the loop stops there without consuming it
        // and leaves it for the caller's endArray.
        while (reader.hasNext()) {
            items.add(adapter.read(reader));
        }
        return items;
    }

    /**
     * Chooses an adapter by comparing the requested raw type with each model class using ==, so
     * only the exact class matches. A subclass, an interface, or a parameterized type such as
     * List<Video> (raw type List) falls through to null. Returning null tells Gson this factory
     * does not handle the type, and Gson then consults the next registered factory or its
     * reflective default.
     */
    public static class ModelTypeAdapterFactory implements TypeAdapterFactory {

        /**
         * The unchecked casts hold because each branch runs only when rawType is exactly that
         * adapter's model class, so T is that class. A new adapter is built on every call; Gson
         * caches what it gets per type token, so in normal use each type is created once per Gson.
         * The gson parameter is the Gson that is asking, and each adapter keeps it so ModelJson
         * receives that same instance.
         */
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(final Gson gson, TypeToken<T> type) {
            // getRawType drops any type arguments, which is why generic requests are compared by
            // their erased class.
            Class<? super T> rawType = type.getRawType();

            if (rawType == ConnectionCollection.class) {
                return (TypeAdapter<T>) new ConnectionCollectionAdapter(gson);
            }

            if (rawType == VideoLog.class) {
                return (TypeAdapter<T>) new VideoLogAdapter(gson);
            }

            if (rawType == VimeoAccount.class) {
                return (TypeAdapter<T>) new VimeoAccountAdapter(gson);
            }

            if (rawType == UserList.class) {
                return (TypeAdapter<T>) new UserListAdapter(gson);
            }

            if (rawType == PictureCollection.class) {
                return (TypeAdapter<T>) new PictureCollectionAdapter(gson);
            }

            if (rawType == SearchFacet.class) {
                return (TypeAdapter<T>) new SearchFacetAdapter(gson);
            }

            if (rawType == User.class) {
                return (TypeAdapter<T>) new UserAdapter(gson);
            }

            if (rawType == Recommendation.class) {
                return (TypeAdapter<T>) new RecommendationAdapter(gson);
            }

            if (rawType == UploadQuota.class) {
                return (TypeAdapter<T>) new UploadQuotaAdapter(gson);
            }

            if (rawType == VideosPreference.class) {
                return (TypeAdapter<T>) new VideosPreferenceAdapter(gson);
            }

            if (rawType == Channel.class) {
                return (TypeAdapter<T>) new ChannelAdapter(gson);
            }

            if (rawType == Play.class) {
                return (TypeAdapter<T>) new PlayAdapter(gson);
            }

            if (rawType == SearchResult.class) {
                return (TypeAdapter<T>) new SearchResultAdapter(gson);
            }

            if (rawType == PinCodeInfo.class) {
                return (TypeAdapter<T>) new PinCodeInfoAdapter(gson);
            }

            if (rawType == Quota.class) {
                return (TypeAdapter<T>) new QuotaAdapter(gson);
            }

            if (rawType == StatsCollection.class) {
                return (TypeAdapter<T>) new StatsCollectionAdapter(gson);
            }

            if (rawType == Connection.class) {
                return (TypeAdapter<T>) new ConnectionAdapter(gson);
            }

            if (rawType == ChannelList.class) {
                return (TypeAdapter<T>) new ChannelListAdapter(gson);
            }

            if (rawType == InteractionCollection.class) {
                return (TypeAdapter<T>) new InteractionCollectionAdapter(gson);
            }

            if (rawType == PictureResource.class) {
                return (TypeAdapter<T>) new PictureResourceAdapter(gson);
            }

            if (rawType == FeedItem.class) {
                return (TypeAdapter<T>) new FeedItemAdapter(gson);
            }

            if (rawType == PlayProgress.class) {
                return (TypeAdapter<T>) new PlayProgressAdapter(gson);
            }

            if (rawType == Picture.class) {
                return (TypeAdapter<T>) new PictureAdapter(gson);
            }

            if (rawType == Space.class) {
                return (TypeAdapter<T>) new SpaceAdapter(gson);
            }

            if (rawType == VideoList.class) {
                return (TypeAdapter<T>) new VideoListAdapter(gson);
            }

            if (rawType == UserBadge.class) {
                return (TypeAdapter<T>) new UserBadgeAdapter(gson);
            }

            if (rawType == CategoryList.class) {
                return (TypeAdapter<T>) new CategoryListAdapter(gson);
            }

            if (rawType == FacetOption.class) {
                return (TypeAdapter<T>) new FacetOptionAdapter(gson);
            }

            if (rawType == Tag.class) {
                return (TypeAdapter<T>) new TagAdapter(gson);
            }

            if (rawType == Metadata.class) {
                return (TypeAdapter<T>) new MetadataAdapter(gson);
            }

            if (rawType == CommentList.class) {
                return (TypeAdapter<T>) new CommentListAdapter(gson);
            }

            // VodItem.Publish is a nested class distinct from VodItem, so this check and the
            // VodItem check further down never both match.
            if (rawType == VodItem.Publish.class) {
                return (TypeAdapter<T>) new VodItemPublishAdapter(gson);
            }

            if (rawType == SearchFacetCollection.class) {
                return (TypeAdapter<T>) new SearchFacetCollectionAdapter(gson);
            }

            if (rawType == Embed.class) {
                return (TypeAdapter<T>) new EmbedAdapter(gson);
            }

            if (rawType == Email.class) {
                return (TypeAdapter<T>) new EmailAdapter(gson);
            }

            if (rawType == Drm.class) {
                return (TypeAdapter<T>) new DrmAdapter(gson);
            }

            if (rawType == Website.class) {
                return (TypeAdapter<T>) new WebsiteAdapter(gson);
            }

            if (rawType == Paging.class) {
                return (TypeAdapter<T>) new PagingAdapter(gson);
            }

            if (rawType == Group.class) {
                return (TypeAdapter<T>) new GroupAdapter(gson);
            }

            if (rawType == Video.class) {
                return (TypeAdapter<T>) new VideoAdapter(gson);
            }

            if (rawType == Privacy.class) {
                return (TypeAdapter<T>) new PrivacyAdapter(gson);
            }

            if (rawType == SearchResponse.class) {
                return (TypeAdapter<T>) new SearchResponseAdapter(gson);
            }

            if (rawType == Category.class) {
                return (TypeAdapter<T>) new CategoryAdapter(gson);
            }

            if (rawType == Preferences.class) {
                return (TypeAdapter<T>) new PreferencesAdapter(gson);
            }

            if (rawType == VideoFile.class) {
                return (TypeAdapter<T>) new VideoFileAdapter(gson);
            }

            if (rawType == FeedList.class) {
                return (TypeAdapter<T>) new FeedListAdapter(gson);
            }

            if (rawType == VodItem.class) {
                return (TypeAdapter<T>) new VodItemAdapter(gson);
            }

            if (rawType == Comment.class) {
                return (TypeAdapter<T>) new CommentAdapter(gson);
            }

            if (rawType == Interaction.class) {
                return (TypeAdapter<T>) new InteractionAdapter(gson);
            }

            if (rawType == VodList.class) {
                return (TypeAdapter<T>) new VodListAdapter(gson);
            }

            // Every type not listed above gets null rather than an exception, so registering this
            // factory leaves the handling of other types unchanged.
            return null;
        }
    }

    /**
     * Bridges VodList to Gson by forwarding both directions to ModelJson, and the factory hands it
     * out only when the requested raw type is exactly VodList. The same shape repeats in every
     * adapter below: one Gson field, a constructor that stores it, and read and write methods that
     * call the ModelJson pair named after the model type.
     */
    static class VodListAdapter extends TypeAdapter<VodList> {
        /**
         * Assigned once in the constructor and passed to each ModelJson call, so ModelJson works
         * with the same Gson instance that requested this adapter.
         */
        public final Gson gson;

        /**
         * Makes no null check; the factory always passes the Gson that called create.
         */
        public VodListAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Declares no IOException, which the language allows for an override. It also means
         * ModelJson.readVodList cannot throw a checked IOException, since this method has no way
         * to pass one on.
         */
        @Override
        public VodList read(JsonReader in) {
            return ModelJson.readVodList(gson, in);
        }

        /**
         * Unlike read, write declares IOException, so failures raised by ModelJson.writeVodList
         * while writing to out propagate out of this method.
         */
        @Override
        public void write(JsonWriter out, VodList value) throws IOException {
            ModelJson.writeVodList(gson, out, value);
        }
    }

    /**
     * Forwards Interaction values to ModelJson.readInteraction and writeInteraction, and is the
     * adapter the factory picks for the exact Interaction class; InteractionCollection gets its
     * own adapter further down.
     */
    static class InteractionAdapter extends TypeAdapter<Interaction> {
        public final Gson gson;

        public InteractionAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Interaction read(JsonReader in) {
            return ModelJson.readInteraction(gson, in);
        }

        @Override
        public void write(JsonWriter out, Interaction value) throws IOException {
            ModelJson.writeInteraction(gson, out, value);
        }
    }

    /**
     * Maps Comment to ModelJson.readComment and writeComment. CommentList is matched separately by
     * the factory, so requests for the list type never land here.
     */
    static class CommentAdapter extends TypeAdapter<Comment> {
        public final Gson gson;

        public CommentAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Comment read(JsonReader in) {
            return ModelJson.readComment(gson, in);
        }

        @Override
        public void write(JsonWriter out, Comment value) throws IOException {
            ModelJson.writeComment(gson, out, value);
        }
    }

    /**
     * Handles only VodItem itself. Its nested Publish type is routed to VodItemPublishAdapter
     * because the factory compares classes exactly.
     */
    static class VodItemAdapter extends TypeAdapter<VodItem> {
        public final Gson gson;

        public VodItemAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public VodItem read(JsonReader in) {
            return ModelJson.readVodItem(gson, in);
        }

        @Override
        public void write(JsonWriter out, VodItem value) throws IOException {
            ModelJson.writeVodItem(gson, out, value);
        }
    }

    /**
     * Returns whatever ModelJson.readFeedList builds from the stream, with no extra checks in this
     * class.
     */
    static class FeedListAdapter extends TypeAdapter<FeedList> {
        public final Gson gson;

        public FeedListAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public FeedList read(JsonReader in) {
            return ModelJson.readFeedList(gson, in);
        }

        @Override
        public void write(JsonWriter out, FeedList value) throws IOException {
            ModelJson.writeFeedList(gson, out, value);
        }
    }

    /**
     * Serves VideoFile through ModelJson. Neither method checks for a null value or a JSON null
     * token; both go straight to the ModelJson call.
     */
    static class VideoFileAdapter extends TypeAdapter<VideoFile> {
        public final Gson gson;

        public VideoFileAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public VideoFile read(JsonReader in) {
            return ModelJson.readVideoFile(gson, in);
        }

        @Override
        public void write(JsonWriter out, VideoFile value) throws IOException {
            ModelJson.writeVideoFile(gson, out, value);
        }
    }

    /**
     * Handles Preferences. VideosPreference is a different class with its own adapter, and the
     * factory's == check keeps the two apart.
     */
    static class PreferencesAdapter extends TypeAdapter<Preferences> {
        public final Gson gson;

        public PreferencesAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Preferences read(JsonReader in) {
            return ModelJson.readPreferences(gson, in);
        }

        @Override
        public void write(JsonWriter out, Preferences value) throws IOException {
            ModelJson.writePreferences(gson, out, value);
        }
    }

    /**
     * Handles Category and is paired with CategoryListAdapter for the list type. Both hold a
     * reference to the same Gson when they come from one Gson instance.
     */
    static class CategoryAdapter extends TypeAdapter<Category> {
        public final Gson gson;

        public CategoryAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Category read(JsonReader in) {
            return ModelJson.readCategory(gson, in);
        }

        @Override
        public void write(JsonWriter out, Category value) throws IOException {
            ModelJson.writeCategory(gson, out, value);
        }
    }

    /**
     * Handles SearchResponse. Like the other search types (SearchResult, SearchFacet,
     * SearchFacetCollection, FacetOption), it is matched on the exact class and forwards to
     * ModelJson.
     */
    static class SearchResponseAdapter extends TypeAdapter<SearchResponse> {
        public final Gson gson;

        public SearchResponseAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public SearchResponse read(JsonReader in) {
            return ModelJson.readSearchResponse(gson, in);
        }

        @Override
        public void write(JsonWriter out, SearchResponse value) throws IOException {
            ModelJson.writeSearchResponse(gson, out, value);
        }
    }

    /**
     * Handles Privacy. Because the class is package-private, code outside app.model.json reaches
     * it only through ModelTypeAdapterFactory.
     */
    static class PrivacyAdapter extends TypeAdapter<Privacy> {
        public final Gson gson;

        public PrivacyAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Privacy read(JsonReader in) {
            return ModelJson.readPrivacy(gson, in);
        }

        @Override
        public void write(JsonWriter out, Privacy value) throws IOException {
            ModelJson.writePrivacy(gson, out, value);
        }
    }

    /**
     * Handles Video; requests for VideoList are matched separately and go to VideoListAdapter.
     */
    static class VideoAdapter extends TypeAdapter<Video> {
        public final Gson gson;

        public VideoAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Video read(JsonReader in) {
            return ModelJson.readVideo(gson, in);
        }

        @Override
        public void write(JsonWriter out, Video value) throws IOException {
            ModelJson.writeVideo(gson, out, value);
        }
    }

    /**
     * Handles Group and keeps no per-call state of its own; the gson field never changes after
     * construction.
     */
    static class GroupAdapter extends TypeAdapter<Group> {
        public final Gson gson;

        public GroupAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Group read(JsonReader in) {
            return ModelJson.readGroup(gson, in);
        }

        @Override
        public void write(JsonWriter out, Group value) throws IOException {
            ModelJson.writeGroup(gson, out, value);
        }
    }

    /**
     * Passes the stream and the value unchanged to ModelJson.readPaging and writePaging.
     */
    static class PagingAdapter extends TypeAdapter<Paging> {
        public final Gson gson;

        public PagingAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Paging read(JsonReader in) {
            return ModelJson.readPaging(gson, in);
        }

        @Override
        public void write(JsonWriter out, Paging value) throws IOException {
            ModelJson.writePaging(gson, out, value);
        }
    }

    /**
     * Handles Website. The field is public, so package code can see which Gson an instance was
     * built with, and because it is final that Gson cannot be replaced.
     */
    static class WebsiteAdapter extends TypeAdapter<Website> {
        public final Gson gson;

        public WebsiteAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Website read(JsonReader in) {
            return ModelJson.readWebsite(gson, in);
        }

        @Override
        public void write(JsonWriter out, Website value) throws IOException {
            ModelJson.writeWebsite(gson, out, value);
        }
    }

    /**
     * Handles Drm from the playback package, matched exactly like the core model classes.
     */
    static class DrmAdapter extends TypeAdapter<Drm> {
        public final Gson gson;

        public DrmAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Drm read(JsonReader in) {
            return ModelJson.readDrm(gson, in);
        }

        @Override
        public void write(JsonWriter out, Drm value) throws IOException {
            ModelJson.writeDrm(gson, out, value);
        }
    }

    /**
     * Handles Email. As with every adapter here, a subclass of Email is not matched by the factory
     * and so does not reach this class.
     */
    static class EmailAdapter extends TypeAdapter<Email> {
        public final Gson gson;

        public EmailAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Email read(JsonReader in) {
            return ModelJson.readEmail(gson, in);
        }

        @Override
        public void write(JsonWriter out, Email value) throws IOException {
            ModelJson.writeEmail(gson, out, value);
        }
    }

    /**
     * Takes the reader as Gson hands it over and returns ModelJson.readEmbed's result as is.
     */
    static class EmbedAdapter extends TypeAdapter<Embed> {
        public final Gson gson;

        public EmbedAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Embed read(JsonReader in) {
            return ModelJson.readEmbed(gson, in);
        }

        @Override
        public void write(JsonWriter out, Embed value) throws IOException {
            ModelJson.writeEmbed(gson, out, value);
        }
    }

    /**
     * Handles SearchFacetCollection. Individual SearchFacet values have their own adapter, so the
     * factory routes the collection and its element type to different classes.
     */
    static class SearchFacetCollectionAdapter extends TypeAdapter<SearchFacetCollection> {
        public final Gson gson;

        public SearchFacetCollectionAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public SearchFacetCollection read(JsonReader in) {
            return ModelJson.readSearchFacetCollection(gson, in);
        }

        @Override
        public void write(JsonWriter out, SearchFacetCollection value) throws IOException {
            ModelJson.writeSearchFacetCollection(gson, out, value);
        }
    }

    /**
     * Handles the nested VodItem.Publish type, keyed in the factory by VodItem.Publish.class
     * rather than by VodItem.
     */
    static class VodItemPublishAdapter extends TypeAdapter<VodItem.Publish> {
        public final Gson gson;

        public VodItemPublishAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public VodItem.Publish read(JsonReader in) {
            return ModelJson.readVodItemPublish(gson, in);
        }

        @Override
        public void write(JsonWriter out, VodItem.Publish value) throws IOException {
            ModelJson.writeVodItemPublish(gson, out, value);
        }
    }

    /**
     * Handles CommentList. The readList helper above is not used here; the list object goes as a
     * whole to ModelJson.
     */
    static class CommentListAdapter extends TypeAdapter<CommentList> {
        public final Gson gson;

        public CommentListAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public CommentList read(JsonReader in) {
            return ModelJson.readCommentList(gson, in);
        }

        @Override
        public void write(JsonWriter out, CommentList value) throws IOException {
            ModelJson.writeCommentList(gson, out, value);
        }
    }

    /**
     * Adds no logic around ModelJson.readMetadata and writeMetadata beyond supplying the stored
     * Gson.
     */
    static class MetadataAdapter extends TypeAdapter<Metadata> {
        public final Gson gson;

        public MetadataAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Metadata read(JsonReader in) {
            return ModelJson.readMetadata(gson, in);
        }

        @Override
        public void write(JsonWriter out, Metadata value) throws IOException {
            ModelJson.writeMetadata(gson, out, value);
        }
    }

    /**
     * Writes a Tag exactly as ModelJson.writeTag emits it, with no wrapping object or array added
     * in this class.
     */
    static class TagAdapter extends TypeAdapter<Tag> {
        public final Gson gson;

        public TagAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Tag read(JsonReader in) {
            return ModelJson.readTag(gson, in);
        }

        @Override
        public void write(JsonWriter out, Tag value) throws IOException {
            ModelJson.writeTag(gson, out, value);
        }
    }

    /**
     * Handles FacetOption from the search package, checked in the factory with the same exact
     * match as the others.
     */
    static class FacetOptionAdapter extends TypeAdapter<FacetOption> {
        public final Gson gson;

        public FacetOptionAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public FacetOption read(JsonReader in) {
            return ModelJson.readFacetOption(gson, in);
        }

        @Override
        public void write(JsonWriter out, FacetOption value) throws IOException {
            ModelJson.writeFacetOption(gson, out, value);
        }
    }

    /**
     * Handles CategoryList and is kept distinct from CategoryAdapter, so a list request and a
     * single Category request use different ModelJson entry points.
     */
    static class CategoryListAdapter extends TypeAdapter<CategoryList> {
        public final Gson gson;

        public CategoryListAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public CategoryList read(JsonReader in) {
            return ModelJson.readCategoryList(gson, in);
        }

        @Override
        public void write(JsonWriter out, CategoryList value) throws IOException {
            ModelJson.writeCategoryList(gson, out, value);
        }
    }

    /**
     * Handles UserBadge. User and UserList have their own adapters, so only the exact UserBadge
     * class arrives here.
     */
    static class UserBadgeAdapter extends TypeAdapter<UserBadge> {
        public final Gson gson;

        public UserBadgeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public UserBadge read(JsonReader in) {
            return ModelJson.readUserBadge(gson, in);
        }

        @Override
        public void write(JsonWriter out, UserBadge value) throws IOException {
            ModelJson.writeUserBadge(gson, out, value);
        }
    }

    /**
     * Handles VideoList; write passes the whole list object to ModelJson.writeVideoList rather
     * than iterating with writeList.
     */
    static class VideoListAdapter extends TypeAdapter<VideoList> {
        public final Gson gson;

        public VideoListAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public VideoList read(JsonReader in) {
            return ModelJson.readVideoList(gson, in);
        }

        @Override
        public void write(JsonWriter out, VideoList value) throws IOException {
            ModelJson.writeVideoList(gson, out, value);
        }
    }

    /**
     * Handles Space. The constructor only stores gson, so building this adapter changes nothing in
     * the Gson.
     */
    static class SpaceAdapter extends TypeAdapter<Space> {
        public final Gson gson;

        public SpaceAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Space read(JsonReader in) {
            return ModelJson.readSpace(gson, in);
        }

        @Override
        public void write(JsonWriter out, Space value) throws IOException {
            ModelJson.writeSpace(gson, out, value);
        }
    }

    /**
     * Handles Picture. PictureResource and PictureCollection are matched separately, so each of
     * the three picture types has its own ModelJson pair.
     */
    static class PictureAdapter extends TypeAdapter<Picture> {
        public final Gson gson;

        public PictureAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Picture read(JsonReader in) {
            return ModelJson.readPicture(gson, in);
        }

        @Override
        public void write(JsonWriter out, Picture value) throws IOException {
            ModelJson.writePicture(gson, out, value);
        }
    }

    /**
     * Handles PlayProgress from the playback package, with read and write as one-line forwards to
     * ModelJson.
     */
    static class PlayProgressAdapter extends TypeAdapter<PlayProgress> {
        public final Gson gson;

        public PlayProgressAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public PlayProgress read(JsonReader in) {
            return ModelJson.readPlayProgress(gson, in);
        }

        @Override
        public void write(JsonWriter out, PlayProgress value) throws IOException {
            ModelJson.writePlayProgress(gson, out, value);
        }
    }

    /**
     * Handles FeedItem. FeedList goes to FeedListAdapter, so single items and the list type take
     * separate paths.
     */
    static class FeedItemAdapter extends TypeAdapter<FeedItem> {
        public final Gson gson;

        public FeedItemAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public FeedItem read(JsonReader in) {
            return ModelJson.readFeedItem(gson, in);
        }

        @Override
        public void write(JsonWriter out, FeedItem value) throws IOException {
            ModelJson.writeFeedItem(gson, out, value);
        }
    }

    /**
     * Handles PictureResource; see PictureAdapter for how the picture types are split.
     */
    static class PictureResourceAdapter extends TypeAdapter<PictureResource> {
        public final Gson gson;

        public PictureResourceAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public PictureResource read(JsonReader in) {
            return ModelJson.readPictureResource(gson, in);
        }

        @Override
        public void write(JsonWriter out, PictureResource value) throws IOException {
            ModelJson.writePictureResource(gson, out, value);
        }
    }

    /**
     * Handles InteractionCollection; a request for Interaction itself is answered by
     * InteractionAdapter instead.
     */
    static class InteractionCollectionAdapter extends TypeAdapter<InteractionCollection> {
        public final Gson gson;

        public InteractionCollectionAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public InteractionCollection read(JsonReader in) {
            return ModelJson.readInteractionCollection(gson, in);
        }

        @Override
        public void write(JsonWriter out, InteractionCollection value) throws IOException {
            ModelJson.writeInteractionCollection(gson, out, value);
        }
    }

    /**
     * Handles ChannelList; single Channel values go to ChannelAdapter further down.
     */
    static class ChannelListAdapter extends TypeAdapter<ChannelList> {
        public final Gson gson;

        public ChannelListAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public ChannelList read(JsonReader in) {
            return ModelJson.readChannelList(gson, in);
        }

        @Override
        public void write(JsonWriter out, ChannelList value) throws IOException {
            ModelJson.writeChannelList(gson, out, value);
        }
    }

    /**
     * Handles Connection; ConnectionCollection has its own adapter at the end of the class.
     */
    static class ConnectionAdapter extends TypeAdapter<Connection> {
        public final Gson gson;

        public ConnectionAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Connection read(JsonReader in) {
            return ModelJson.readConnection(gson, in);
        }

        @Override
        public void write(JsonWriter out, Connection value) throws IOException {
            ModelJson.writeConnection(gson, out, value);
        }
    }

    /**
     * Handles StatsCollection. The factory creates it on demand, so it exists only once Gson asks
     * for StatsCollection.
     */
    static class StatsCollectionAdapter extends TypeAdapter<StatsCollection> {
        public final Gson gson;

        public StatsCollectionAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public StatsCollection read(JsonReader in) {
            return ModelJson.readStatsCollection(gson, in);
        }

        @Override
        public void write(JsonWriter out, StatsCollection value) throws IOException {
            ModelJson.writeStatsCollection(gson, out, value);
        }
    }

    /**
     * Handles Quota; UploadQuota is a separate class with its own adapter and is not matched here.
     */
    static class QuotaAdapter extends TypeAdapter<Quota> {
        public final Gson gson;

        public QuotaAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Quota read(JsonReader in) {
            return ModelJson.readQuota(gson, in);
        }

        @Override
        public void write(JsonWriter out, Quota value) throws IOException {
            ModelJson.writeQuota(gson, out, value);
        }
    }

    /**
     * Forwards both directions to ModelJson.readPinCodeInfo and writePinCodeInfo, passing the
     * stored Gson.
     */
    static class PinCodeInfoAdapter extends TypeAdapter<PinCodeInfo> {
        public final Gson gson;

        public PinCodeInfoAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public PinCodeInfo read(JsonReader in) {
            return ModelJson.readPinCodeInfo(gson, in);
        }

        @Override
        public void write(JsonWriter out, PinCodeInfo value) throws IOException {
            ModelJson.writePinCodeInfo(gson, out, value);
        }
    }

    /**
     * Handles SearchResult. SearchResponse is matched separately, so the response and its result
     * type use different ModelJson methods.
     */
    static class SearchResultAdapter extends TypeAdapter<SearchResult> {
        public final Gson gson;

        public SearchResultAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public SearchResult read(JsonReader in) {
            return ModelJson.readSearchResult(gson, in);
        }

        @Override
        public void write(JsonWriter out, SearchResult value) throws IOException {
            ModelJson.writeSearchResult(gson, out, value);
        }
    }

    /**
     * Handles Play from the playback package, alongside PlayProgress, Drm and VideoLog.
     */
    static class PlayAdapter extends TypeAdapter<Play> {
        public final Gson gson;

        public PlayAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Play read(JsonReader in) {
            return ModelJson.readPlay(gson, in);
        }

        @Override
        public void write(JsonWriter out, Play value) throws IOException {
            ModelJson.writePlay(gson, out, value);
        }
    }

    /**
     * Handles Channel; ChannelList is matched separately by the factory.
     */
    static class ChannelAdapter extends TypeAdapter<Channel> {
        public final Gson gson;

        public ChannelAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Channel read(JsonReader in) {
            return ModelJson.readChannel(gson, in);
        }

        @Override
        public void write(JsonWriter out, Channel value) throws IOException {
            ModelJson.writeChannel(gson, out, value);
        }
    }

    /**
     * Handles VideosPreference, kept apart from PreferencesAdapter by the factory's exact class
     * check.
     */
    static class VideosPreferenceAdapter extends TypeAdapter<VideosPreference> {
        public final Gson gson;

        public VideosPreferenceAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public VideosPreference read(JsonReader in) {
            return ModelJson.readVideosPreference(gson, in);
        }

        @Override
        public void write(JsonWriter out, VideosPreference value) throws IOException {
            ModelJson.writeVideosPreference(gson, out, value);
        }
    }

    /**
     * Handles UploadQuota, distinct from QuotaAdapter.
     */
    static class UploadQuotaAdapter extends TypeAdapter<UploadQuota> {
        public final Gson gson;

        public UploadQuotaAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public UploadQuota read(JsonReader in) {
            return ModelJson.readUploadQuota(gson, in);
        }

        @Override
        public void write(JsonWriter out, UploadQuota value) throws IOException {
            ModelJson.writeUploadQuota(gson, out, value);
        }
    }

    /**
     * Adds nothing around the ModelJson calls for Recommendation in either direction.
     */
    static class RecommendationAdapter extends TypeAdapter<Recommendation> {
        public final Gson gson;

        public RecommendationAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Recommendation read(JsonReader in) {
            return ModelJson.readRecommendation(gson, in);
        }

        @Override
        public void write(JsonWriter out, Recommendation value) throws IOException {
            ModelJson.writeRecommendation(gson, out, value);
        }
    }

    /**
     * Handles User and matches only the exact User class, not UserList or UserBadge.
     */
    static class UserAdapter extends TypeAdapter<User> {
        public final Gson gson;

        public UserAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public User read(JsonReader in) {
            return ModelJson.readUser(gson, in);
        }

        @Override
        public void write(JsonWriter out, User value) throws IOException {
            ModelJson.writeUser(gson, out, value);
        }
    }

    /**
     * Handles SearchFacet; SearchFacetCollection and FacetOption go to their own adapters.
     */
    static class SearchFacetAdapter extends TypeAdapter<SearchFacet> {
        public final Gson gson;

        public SearchFacetAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public SearchFacet read(JsonReader in) {
            return ModelJson.readSearchFacet(gson, in);
        }

        @Override
        public void write(JsonWriter out, SearchFacet value) throws IOException {
            ModelJson.writeSearchFacet(gson, out, value);
        }
    }

    /**
     * Handles PictureCollection; see PictureAdapter.
     */
    static class PictureCollectionAdapter extends TypeAdapter<PictureCollection> {
        public final Gson gson;

        public PictureCollectionAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public PictureCollection read(JsonReader in) {
            return ModelJson.readPictureCollection(gson, in);
        }

        @Override
        public void write(JsonWriter out, PictureCollection value) throws IOException {
            ModelJson.writePictureCollection(gson, out, value);
        }
    }

    /**
     * Handles UserList. The list type goes whole to ModelJson.readUserList instead of through
     * readList.
     */
    static class UserListAdapter extends TypeAdapter<UserList> {
        public final Gson gson;

        public UserListAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public UserList read(JsonReader in) {
            return ModelJson.readUserList(gson, in);
        }

        @Override
        public void write(JsonWriter out, UserList value) throws IOException {
            ModelJson.writeUserList(gson, out, value);
        }
    }

    /**
     * Handles VimeoAccount; like the others, it forwards both directions to ModelJson with the
     * stored Gson.
     */
    static class VimeoAccountAdapter extends TypeAdapter<VimeoAccount> {
        public final Gson gson;

        public VimeoAccountAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public VimeoAccount read(JsonReader in) {
            return ModelJson.readVimeoAccount(gson, in);
        }

        @Override
        public void write(JsonWriter out, VimeoAccount value) throws IOException {
            ModelJson.writeVimeoAccount(gson, out, value);
        }
    }

    /**
     * Handles VideoLog from the playback package.
     */
    static class VideoLogAdapter extends TypeAdapter<VideoLog> {
        public final Gson gson;

        public VideoLogAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public VideoLog read(JsonReader in) {
            return ModelJson.readVideoLog(gson, in);
        }

        @Override
        public void write(JsonWriter out, VideoLog value) throws IOException {
            ModelJson.writeVideoLog(gson, out, value);
        }
    }

    /**
     * Handles ConnectionCollection. The factory tests this class first, but the order does not
     * change any outcome, since each check matches a single exact class.
     */
    static class ConnectionCollectionAdapter extends TypeAdapter<ConnectionCollection> {
        public final Gson gson;

        public ConnectionCollectionAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public ConnectionCollection read(JsonReader in) {
            return ModelJson.readConnectionCollection(gson, in);
        }

        @Override
        public void write(JsonWriter out, ConnectionCollection value) throws IOException {
            ModelJson.writeConnectionCollection(gson, out, value);
        }
    }
}
