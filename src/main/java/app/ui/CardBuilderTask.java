package app.ui;

/**
 * Builder task that fills a card builder from its content.
 *
 */
public final class CardBuilderTask extends BaseBuilderTask {
    /**
     * Card builder instance.
     */
    private final CardBuilder builder = new CardBuilder();

    /**
     * Constructor.
     *
     * @param data Card data.
     */
    CardBuilderTask(CardData data) {
        // The card data is handed to the base task; the builder stays unconfigured until apply
        // runs.
        super(data);
    }

    /**
     * The content type configures the builder first, and header values are set after it, so a
     * non-null header value is set last.
     */
    @Override
    protected final void apply() {
        // Let the content type configure the builder.
        this.getContent().getType().applyTo(this.builder);

        // Apply header values.
        CardHeader header = this.getHeader();

        // Apply title value.
        String title = header.getTitle();
        // A null title skips the setter, so the builder keeps whatever title the content type gave
        // it.
        if (title != null) {
            this.builder.setTitle(title);
        }

        // Apply description value.
        String description = header.getDescription();
        // The same applies to the description: null leaves it untouched.
        if (description != null) {
            this.builder.setDescription(description);
        }
    }

    /**
     * Builder getter.
     *
     * @return Card resource builder.
     */
    public final CardBuilder getBuilder() {
        // Make sure the builder has been applied.
        this.ensureApplied();

        // Return card builder.
        return this.builder;
    }
}
