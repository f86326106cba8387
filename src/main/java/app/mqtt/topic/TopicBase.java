/*
 * Base for concrete topics, where getFullTopic joins the subclass path, a normalised sub path and
 * an optional numeric index.
 */
package app.mqtt.topic;

public abstract class TopicBase extends TopicRoot {
    /**
     * -1 means no index; any other value, say 2, appends "/2" after the sub path.
     */
    public int subIndex = -1;

    public abstract String getAction();
    public abstract String getPath();
    public abstract String getSubPath();

    // Ensures a leading "/" and drops a single trailing "/"; blank input yields "".
    public String normalizeSubPath(String sub) {
        if(sub == null || sub.trim().length() == 0) return "";
        if(!sub.startsWith("/")) sub = "/" + sub;
        if(sub.endsWith("/"))    sub = sub.substring(0, sub.length() - 1);
        return sub;
    }

    @Override
    public String getFullTopic() {
        // With path "p", sub path "a/b/" and subIndex 0, the result is "p/a/b/0".
        return getPath() +
               normalizeSubPath(getSubPath()) +
               (subIndex != -1 ? "/" + subIndex : "");
    }
}
