package app.callbacks;

public final class RegistrationTask implements Runnable {
    public RegistrationTask(Object activity, int kind) { }
    public void run() { }
}
