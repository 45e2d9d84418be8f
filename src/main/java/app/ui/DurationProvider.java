/*
 * Exposes thirty-three values of one DurationSource through static getters, all backed by a single
 * instance created when the class loads. Each getter calls get() on that instance, which asks the
 * wrapped provider for the DurationSource and casts it, and then reads one value. The third,
 * fourth and thirty-second values are strings and all others are longs. The default constructor
 * builds the chain: a new DurationSourceFactory wrapped by Providers.instance and then by
 * Providers.doubleCheck.
 */
package app.ui;

public final class DurationProvider implements Provider {
    /**
     * Created at class load, so the getters have an instance from their first call; every static
     * getter reads through this one object.
     */
    private static DurationProvider instance = new DurationProvider();
    /**
     * Holds the doubleCheck wrapper rather than the plain factory provider; get() is its only
     * reader.
     */
    private final Provider<DurationSource> provider;

    /**
     * The cast restores the DurationSource type, since get() is declared to return Object through
     * the raw Provider type.
     */
    public static long getFirstValue() {
        return ((DurationSource) instance.get()).firstValue();
    }

    public static long getSecondValue() {
        return ((DurationSource) instance.get()).secondValue();
    }

    /**
     * One of the three getters returning String instead of long; the others are getFourthValue and
     * getThirtySecondValue.
     */
    public static String getThirdValue() {
        return ((DurationSource) instance.get()).thirdValue();
    }

    public static String getFourthValue() {
        return ((DurationSource) instance.get()).fourthValue();
    }

    public static long getFifthValue() {
        return ((DurationSource) instance.get()).fifthValue();
    }

    public static long getSixthValue() {
        return ((DurationSource) instance.get()).sixthValue();
    }

    public static long getSeventhValue() {
        return ((DurationSource) instance.get()).seventhValue();
    }

    public static long getEighthValue() {
        return ((DurationSource) instance.get()).eighthValue();
    }

    public static long getNinthValue() {
        return ((DurationSource) instance.get()).ninthValue();
    }

    public static long getTenthValue() {
        return ((DurationSource) instance.get()).tenthValue();
    }

    public static long getEleventhValue() {
        return ((DurationSource) instance.get()).eleventhValue();
    }

    public static long getTwelfthValue() {
        return ((DurationSource) instance.get()).twelfthValue();
    }

    public static long getThirteenthValue() {
        return ((DurationSource) instance.get()).thirteenthValue();
    }

    public static long getFourteenthValue() {
        return ((DurationSource) instance.get()).fourteenthValue();
    }

    public static long getFifteenthValue() {
        return ((DurationSource) instance.get()).fifteenthValue();
    }

    public static long getSixteenthValue() {
        return ((DurationSource) instance.get()).sixteenthValue();
    }

    public static long getSeventeenthValue() {
        return ((DurationSource) instance.get()).seventeenthValue();
    }

    public static long getEighteenthValue() {
        return ((DurationSource) instance.get()).eighteenthValue();
    }

    public static long getNineteenthValue() {
        return ((DurationSource) instance.get()).nineteenthValue();
    }

    public static long getTwentiethValue() {
        return ((DurationSource) instance.get()).twentiethValue();
    }

    public static long getTwentyFirstValue() {
        return ((DurationSource) instance.get()).twentyFirstValue();
    }

    public static long getTwentySecondValue() {
        return ((DurationSource) instance.get()).twentySecondValue();
    }

    public static long getTwentyThirdValue() {
        return ((DurationSource) instance.get()).twentyThirdValue();
    }

    public static long getTwentyFourthValue() {
        return ((DurationSource) instance.get()).twentyFourthValue();
    }

    public static long getTwentyFifthValue() {
        return ((DurationSource) instance.get()).twentyFifthValue();
    }

    public static long getTwentySixthValue() {
        return ((DurationSource) instance.get()).twentySixthValue();
    }

    public static long getTwentySeventhValue() {
        return ((DurationSource) instance.get()).twentySeventhValue();
    }

    public static long getTwentyEighthValue() {
        return ((DurationSource) instance.get()).twentyEighthValue();
    }

    public static long getTwentyNinthValue() {
        return ((DurationSource) instance.get()).twentyNinthValue();
    }

    public static long getThirtiethValue() {
        return ((DurationSource) instance.get()).thirtiethValue();
    }

    public static long getThirtyFirstValue() {
        return ((DurationSource) instance.get()).thirtyFirstValue();
    }

    public static String getThirtySecondValue() {
        return ((DurationSource) instance.get()).thirtySecondValue();
    }

    public static long getThirtyThirdValue() {
        return ((DurationSource) instance.get()).thirtyThirdValue();
    }

    /**
     * Private, so outside code can only build the default chain through the public constructor.
     */
    private DurationProvider(Provider<DurationSource> provider) {
        this.provider = Providers.doubleCheck(provider);
    }

    public DurationProvider() {
        // Each call passes a new factory; the static field triggers one such chain when the class
        // loads.
        this(Providers.instance(new DurationSourceFactory()));
    }

    @Override // app.ui.Provider
    public final Object get() {
        return (DurationSource) this.provider.get();
    }
}
