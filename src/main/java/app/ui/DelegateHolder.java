/*
 * Exposes three boolean feature flags through static methods that all read a FeatureFlags value
 * from one shared instance. The public constructor supplies a DefaultFlags through
 * SupplierUtil.of, and the private one passes that supplier through SupplierUtil.cache before
 * storing it; get returns whatever the stored supplier yields.
 */
package app.ui;

public final class DelegateHolder implements ValueSupplier
{
        private final ValueSupplier<FeatureFlags> delegate;
        
    private static DelegateHolder INSTANCE = new DelegateHolder();

        public static boolean isFirstFlagSet()
        {
                return ((FeatureFlags) INSTANCE.get()).firstFlag();
        }
        
        public static boolean isSecondFlagSet()
        {
                return ((FeatureFlags) INSTANCE.get()).secondFlag();
        }
        
        public static boolean isThirdFlagSet()
        {
                return ((FeatureFlags) INSTANCE.get()).thirdFlag();
        }
        
        private DelegateHolder(final ValueSupplier<FeatureFlags> delegate)
        {
                super();
                this.delegate = SupplierUtil.cache(delegate);
        }
        
        public DelegateHolder()
        {
                this(SupplierUtil.of(new DefaultFlags()));
        }
        
        @Override
        public final Object get()
        {
                return this.delegate.get();
        }
}
