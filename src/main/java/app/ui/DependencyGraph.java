/*
 * Builds the object graph for the app from one Android Context. The nested Builder takes the
 * context, refuses to build without it, and calls the private constructor, which wires every
 * binding once through initialize. After that, store() and runtime() only call provide() on fields
 * that are already set. Some bindings are wrapped in ScopedBinding.of and others are passed as
 * bare factories. Three of them are later cast back to their factory classes, so the way each
 * field is created is part of the contract.
 */
package app.ui;

import android.content.Context;

import java.util.concurrent.Executor;

final class DependencyGraph extends DependencyComponent {
    private Binding<StartSettings> startProvider;

    private Binding<Dispatcher> dispatcherBinding;

    private Binding<ServiceRuntime> runtimeBinding;

    private Binding<Context> contextBinding;

    private Binding contextInputBinding;

    private Binding storeSetupBinding;

    private Binding<DefaultStore> storeBinding;

    private Binding<Initializer> initializerBinding;

    private Binding registryBinding;

    private Binding<Executor> executorBinding;

    private Binding<Processor> processorBinding;

    private Binding<Planner> plannerBinding;

    /**
     * Private, so a graph can only come from Builder.build(), which has already checked the
     * context.
     */
    private DependencyGraph(Context context) {
        initialize(context);
    }

    @Override
    Store store() {
        return this.storeBinding.provide();
    }

    @Override
    ServiceRuntime runtime() {
        return this.runtimeBinding.provide();
    }

    public static DependencyComponent.Builder builder() {
        return new Builder();
    }

    // Creates each binding after the bindings it depends on.
    private void initialize(Context context) {
        // The executor comes first because the dispatcher, processor and initializer all take it.
        this.executorBinding = ScopedBinding.of(ExecutorProvider.create());
        this.contextBinding = InstanceBinding.of(context);
        this.contextInputBinding = ContextInputFactory.create(this.contextBinding, BaseInputFactory.create(), ExtraInputFactory.create());
        this.registryBinding = ScopedBinding.of(RegistryFactory.create(this.contextBinding, (ContextInputFactory) this.contextInputBinding));
        this.storeSetupBinding = StoreSetupFactory.create(this.contextBinding, SetupValueFactory.create());
        this.storeBinding = ScopedBinding.of(DefaultStoreFactory.create(BaseInputFactory.create(), ExtraInputFactory.create(), StoreConfigFactory.create(), this.storeSetupBinding));
        this.startProvider = StartSettingsFactory.create(BaseInputFactory.create());
        // plannerBinding must also stay a bare PlannerFactory, because the dispatcher below casts
        // it to that class.
        this.plannerBinding = PlannerFactory.create(this.contextBinding, (Binding) this.storeBinding, (StartSettingsFactory) this.startProvider, ExtraInputFactory.create());
        // The same store binding fills two separate parameters here, and again in the processor
        // and initializer calls.
        this.dispatcherBinding = DispatcherFactory.create(this.executorBinding, this.registryBinding, (PlannerFactory) this.plannerBinding, (Binding) this.storeBinding, (Binding) this.storeBinding);
        this.processorBinding = ProcessorFactory.create(this.contextBinding, this.registryBinding, (Binding) this.storeBinding, this.plannerBinding, this.executorBinding, (Binding) this.storeBinding, BaseInputFactory.create());
        this.initializerBinding = InitializerFactory.create(this.executorBinding, (Binding) this.storeBinding, this.plannerBinding, (Binding) this.storeBinding);
        // The runtime is created last because it takes the dispatcher, processor and initializer
        // bindings built just above.
        this.runtimeBinding = ScopedBinding.of(ServiceRuntimeFactory.create(BaseInputFactory.create(), ExtraInputFactory.create(), (Binding) this.dispatcherBinding, this.processorBinding, this.initializerBinding));
    }

    static final class Builder implements DependencyComponent.Builder {
        private Context context;

        private Builder() {
        }

        @Override
        public DependencyComponent.Builder withContext(Context context) {
            return setContext(context);
        }

        @Override
        public DependencyComponent build() {
            // Rejects a builder whose context was never set through withContext or setContext.
            Checks.checkSet(this.context, Context.class);
            return new DependencyGraph(this.context);
        }

        public Builder setContext(Context context) {
            // A null context is rejected here, when it is set, rather than later in build().
            this.context = Checks.checkNotNull(context);
            return this;
        }
    }
}
