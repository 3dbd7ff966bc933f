package data;

public final class ResultCallback implements retrofit2.Callback {
    public ResultCallback(int kind, Object a, Object b) { }
    public void onResponse(retrofit2.Call call, retrofit2.Response response) { }
    public void onFailure(retrofit2.Call call, Throwable t) { }
}
