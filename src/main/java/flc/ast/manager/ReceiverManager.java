/*
 * Persists receive records under key "receiver" as objects of name, firstName and time. same
 * ignores name, so after setName a record still finds its stored entry through update.
 */
package flc.ast.manager;

import flc.ast.bean.ReceiverBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Devices files were received from, matched by first name and time (the name itself can change).
 */
public final class ReceiverManager extends JsonListStore<ReceiverBean> {
    private static final ReceiverManager INSTANCE = new ReceiverManager();

    private ReceiverManager() {
        super("receiver", 0);
    }

    public static ReceiverManager getInstance() {
        return INSTANCE;
    }

    @Override
    ReceiverBean read(Object json) throws JSONException {
        JSONObject o = (JSONObject) json;
        return new ReceiverBean(o.optString("name", null), o.optString("firstName", null), o.getLong("time"));
    }

    @Override
    Object write(ReceiverBean receiver) throws JSONException {
        return new JSONObject().put("name", receiver.getName()).put("firstName", receiver.getFirstName())
                .put("time", receiver.getTime());
    }

    @Override
    boolean same(ReceiverBean a, ReceiverBean b) {
        // String.valueOf turns a null firstName into the text "null". As a result, two records
        // with null first names and equal times match rather than throwing.
        return a.getTime() == b.getTime() && String.valueOf(a.getFirstName()).equals(String.valueOf(b.getFirstName()));
    }

    public void update(ReceiverBean receiver) {
        replace(receiver, receiver);
    }
}
