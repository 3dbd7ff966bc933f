package app.callbacks;

public final class SignInTask implements Runnable {
    public SignInTask(Object activity, int kind) { }
    public void run() { }
}
