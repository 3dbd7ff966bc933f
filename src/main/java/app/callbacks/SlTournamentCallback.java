package app.callbacks;

public final class SlTournamentCallback implements retrofit2.Callback {
    public SlTournamentCallback(Object a, Object b) { }
    public void onResponse(retrofit2.Call call, retrofit2.Response response) { }
    public void onFailure(retrofit2.Call call, Throwable t) { }
}
