package placeholders;

public final class EmptyPlaceholder {
}
