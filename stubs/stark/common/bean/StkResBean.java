// Stand-in for the maker's content API article bean (stark.common): one poem.
package stark.common.bean;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class StkResBean {
    private final String name;
    private final String actor;
    private final String content;

    public StkResBean(String name, String actor, String content) {
        this.name = name;
        this.actor = actor;
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public String getActor() {
        return actor;
    }

    public String getContent() {
        return content;
    }

    /** The article's page: the poem text as an HTML data URL, one sentence a line. */
    public String getUrl() {
        String html = "<html><head><meta charset=\"utf-8\"></head><body>"
                + (content == null ? "" : content.replace("。", "。<br>")) + "</body></html>";
        return "data:text/html;charset=utf-8;base64," + Base64.encodeToString(html.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
