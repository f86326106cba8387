package app.module.old.request.api;

/**
 * Answer of a request of the old JSON engine (ResponseHandler): the parsed objects, or the
 * failure message, each with the request code and extra values.
 */
public interface ResultListener {

    void onSuccess(Object obj, Object obj1, Object obj2, Object obj3, int requestCode, int extra, int arg1, int arg2);

    void onFailure(String msg, String detail, int code, int requestCode, int arg1, int arg2);
}
