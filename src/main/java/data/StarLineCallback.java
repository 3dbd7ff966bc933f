package data;

public final class StarLineCallback implements retrofit2.Callback {
    public StarLineCallback(Object a, Object b, int kind) { }
    public void onResponse(retrofit2.Call call, retrofit2.Response response) { }
    public void onFailure(retrofit2.Call call, Throwable t) { }
}
