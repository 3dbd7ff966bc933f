package app.listeners;

public final class ItemClickListener {
    public ItemClickListener(Object target, int kind) { }
}
