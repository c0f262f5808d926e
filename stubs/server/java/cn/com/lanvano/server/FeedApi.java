// Stand-in for the app's backend: the social feed (posts, likes, comments and their notices).
package cn.com.lanvano.server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Posts are listed newest first and paged as the app asks (page from 1, size); the following feed
 * holds only the posts of users the caller follows. A user likes a post once. A like or comment on
 * another's post leaves an unread notice for the post's owner until /feel/readNotice.
 */
public final class FeedApi {
    private static final int MAX_IMAGES = 9;
    private static final int TYPE_ALL = 0;
    private static final int TYPE_FOLLOWING = 1;
    private static final int TYPE_USER = 3;
    private static final int NOTICE_LIKE = 1;
    private static final int NOTICE_COMMENT = 2;

    private final Store store;
    private final Map<Integer, Post> posts = new LinkedHashMap<>();
    private final List<Notice> notices = new ArrayList<>();
    private int nextPostId = 1;
    private int nextCommentId = 1;

    private static final class Post {
        int id;
        int userId;
        String content;
        String images;
        String createTime;
        String updateTime;
        final Set<Integer> likes = new HashSet<>();
        /** Oldest first. */
        final List<Comment> comments = new ArrayList<>();
    }

    private static final class Comment {
        int id;
        int userId;
        String content;
        String createTime;
    }

    private static final class Notice {
        int feelId;
        int ownerId;
        int actorId;
        int type;
        String comment;
        boolean read;
    }

    FeedApi(Store store) {
        this.store = store;
    }

    static void register(BackendServer server) {
        FeedApi api = server.store().feed;
        server.route("/feel/list", api::list);
        server.route("/feel/feelDetail", api::detail);
        server.route("/feel/save", api::save);
        server.route("/feel/delete", api::delete);
        server.route("/feel/like", api::like);
        server.route("/feel/comment", api::comment);
        server.route("/feel/commentList", api::commentList);
        server.route("/feel/commentNotice", api::commentNotice);
        server.route("/feel/readNotice", api::readNotice);
    }

    /** The entries of page (from 1) of size, out of all. */
    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private Reply list(Call call) {
        User u = call.user();
        int type = call.integer("type", TYPE_ALL);
        String userId = call.str("userId");
        List<Object> all = new ArrayList<>();
        for (Post p : posts.values()) {
            boolean shown = type == TYPE_FOLLOWING ? store.social.follows(u.id, p.userId)
                    : type == TYPE_USER ? String.valueOf(p.userId).equals(userId)
                    : true;
            if (shown) {
                all.add(0, detail(p, u));
            }
        }
        return Reply.okList(page(all, call.integer("page", 1), call.integer("size", 20)));
    }

    /** The post in the app's FeedDetailResponse shape, with like 1 when the viewer liked it. */
    private Map<String, Object> detail(Post p, User viewer) {
        User owner = store.user(p.userId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id);
        m.put("userId", p.userId);
        m.put("nickName", owner.nickName);
        m.put("ico", owner.ico);
        m.put("like", p.likes.contains(viewer.id) ? 1 : 0);
        m.put("content", p.content);
        m.put("createTime", p.createTime);
        m.put("updateTime", p.updateTime);
        m.put("images", p.images);
        m.put("commentNum", p.comments.size());
        m.put("likeNum", p.likes.size());
        m.put("sex", owner.sex);
        m.put("birthDate", owner.birthDate);
        return m;
    }

    private Post post(Call call, String field) {
        Post p = posts.get(call.integer(field, 0));
        if (p == null) {
            throw new Reply.Failure(Store.CODE_BAD_REQUEST, "动态不存在");
        }
        return p;
    }

    /** The post, or an empty list when it no longer exists. */
    private Reply detail(Call call) {
        User u = call.user();
        Post p = posts.get(call.integer("feelId", 0));
        return p == null ? Reply.ok() : Reply.ok(detail(p, u));
    }

    /** A post with text, up to nine image URLs joined by commas, or both. */
    private Reply save(Call call) {
        User u = call.user();
        String content = call.str("content");
        String images = call.str("images");
        content = content == null ? "" : content.trim();
        List<String> urls = new ArrayList<>();
        if (images != null) {
            for (String url : images.split(",")) {
                if (!url.trim().isEmpty()) {
                    urls.add(url.trim());
                }
            }
        }
        if (content.isEmpty() && urls.isEmpty()) {
            return Reply.fail(Store.CODE_BAD_REQUEST, "请输入内容或选择图片");
        }
        if (urls.size() > MAX_IMAGES) {
            return Reply.fail(Store.CODE_BAD_REQUEST, "最多只能选择" + MAX_IMAGES + "张图片");
        }
        Post p = new Post();
        p.id = nextPostId++;
        p.userId = u.id;
        p.content = content;
        p.images = String.join(",", urls);
        p.createTime = Store.now();
        p.updateTime = p.createTime;
        posts.put(p.id, p);
        return Reply.ok(p.id);
    }

    /** Only the owner deletes a post; its notices go with it. */
    private Reply delete(Call call) {
        User u = call.user();
        Post p = post(call, "feelId");
        if (p.userId != u.id) {
            return Reply.fail(Store.CODE_BAD_REQUEST, "只能删除自己的动态");
        }
        posts.remove(p.id);
        notices.removeIf(n -> n.feelId == p.id);
        return Reply.ok(1);
    }

    private Reply like(Call call) {
        User u = call.user();
        Post p = post(call, "id");
        if (!p.likes.add(u.id)) {
            return Reply.fail(Store.CODE_BAD_REQUEST, "您已经赞过了");
        }
        notify(p, u, NOTICE_LIKE, null);
        return Reply.ok(p.likes.size());
    }

    private Reply comment(Call call) {
        User u = call.user();
        Post p = post(call, "feelId");
        String content = call.required("content", "评论内容不能为空");
        Comment c = new Comment();
        c.id = nextCommentId++;
        c.userId = u.id;
        c.content = content;
        c.createTime = Store.now();
        p.comments.add(c);
        notify(p, u, NOTICE_COMMENT, content);
        return Reply.ok(c.id);
    }

    private void notify(Post p, User actor, int type, String comment) {
        if (p.userId == actor.id) {
            return;
        }
        Notice n = new Notice();
        n.feelId = p.id;
        n.ownerId = p.userId;
        n.actorId = actor.id;
        n.type = type;
        n.comment = comment;
        notices.add(n);
    }

    /** The post's comments, newest first, paged. */
    private Reply commentList(Call call) {
        call.user();
        Post p = post(call, "feelId");
        List<Object> all = new ArrayList<>();
        for (Comment c : p.comments) {
            User writer = store.user(c.userId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", c.id);
            m.put("userId", c.userId);
            m.put("nickName", writer.nickName);
            m.put("ico", writer.ico);
            m.put("content", c.content);
            m.put("createTime", c.createTime);
            all.add(0, m);
        }
        return Reply.okList(page(all, call.integer("page", 1), call.integer("size", 20)));
    }

    /**
     * The caller's unread notices, oldest first (the app shows the last). userId is the post's
     * owner, i.e. the caller, and nickName the one who liked or commented.
     */
    private Reply commentNotice(Call call) {
        User u = call.user();
        List<Object> list = new ArrayList<>();
        for (Notice n : notices) {
            if (n.ownerId == u.id && !n.read) {
                Post p = posts.get(n.feelId);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("feelId", n.feelId);
                m.put("feelImage", p.images.isEmpty() ? null : p.images.split(",")[0]);
                m.put("type", n.type);
                m.put("userId", n.ownerId);
                m.put("nickName", store.user(n.actorId).nickName);
                m.put("comment", n.comment);
                m.put("feelContent", p.content);
                list.add(m);
            }
        }
        return Reply.okList(list);
    }

    private Reply readNotice(Call call) {
        User u = call.user();
        for (Notice n : notices) {
            if (n.ownerId == u.id) {
                n.read = true;
            }
        }
        return Reply.ok(true);
    }

    // region test API

    /** Stores a post of the user as /feel/save would; returns its id. */
    public int post(int userId, String content, String images) {
        synchronized (store) {
            Post p = new Post();
            p.id = nextPostId++;
            p.userId = userId;
            p.content = content;
            p.images = images == null ? "" : images;
            p.createTime = Store.now();
            p.updateTime = p.createTime;
            posts.put(p.id, p);
            return p.id;
        }
    }

    // endregion
}
