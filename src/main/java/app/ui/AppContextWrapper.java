/*
 * Keeps the application context together with its collaborators: a status source, adapters, parser
 * settings, a completion callback, an image binding factory, animation settings, interceptors, a
 * flag and a version. Getters expose these collaborators. Adapter lookup resolves a request type
 * by exact key first, then by an assignable key, and finally falls back to a shared default. When
 * a base context is attached, a check result is read from CheckCache if it is recent, or else
 * computed from a reflectively invoked method and stored back. The base is attached once the
 * result's two values are compared, and any throwable escapes unchanged through rethrow.
 */
package app.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.SystemClock;
import android.widget.ImageView;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public class AppContextWrapper extends ContextWrapper {
    public static final int LIMIT;

    /**
     * A single shared default that getAdapter returns when no key matches, for every requested
     * type, which is why the casts there are unchecked.
     */
    static final MappedAdapter<?, ?> FALLBACK_ADAPTER = new DefaultMappedAdapter<>();

    private final StatusSource statusCode;
    private final Map<Class<?>, MappedAdapter<?, ?>> adapters;
    private final ParserSettings parser;
    private final RequestCompletion complete;
    private final ImageBindingFactory factory;
    private final AnimationSettings animation;
    private final List<InterceptorEntry<Object>> interceptors;
    private final boolean enabled;
    private final int version;

    // 编码表，decodeName 从中还原类名与方法名
    public static final byte[] NAME_TABLE = {
            25, -59, 80, -109, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39,
            -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6
    };

    public AppContextWrapper(
            Context context,
            StatusSource configuration,
            RequestCompletion activationListener,
            ImageBindingFactory transportFactory,
            AnimationSettings requestInitializer,
            Map<Class<?>, MappedAdapter<?, ?>> adapters,
            List<InterceptorEntry<Object>> interceptors,
            ParserSettings converterFactories,
            boolean symbolTable,
            int nanFraction) {
        // Wraps the application context taken from the given context, not the given context
        // itself; a null context fails here with NullPointerException.
        super(context.getApplicationContext());

        this.statusCode = configuration;
        this.complete = activationListener;
        this.factory = transportFactory;
        this.animation = requestInitializer;
        this.interceptors = interceptors;
        this.adapters = adapters;
        this.parser = converterFactories;
        this.enabled = symbolTable;
        this.version = nanFraction;
    }

    public List<InterceptorEntry<Object>> getInterceptors() {
        return this.interceptors;
    }

    public AnimationSettings getAnimation() {
        return this.animation;
    }

    /**
     * 先按类型精确查找，找不到时取最后一个可赋值的类型所对应的项，仍没有则返回默认项。
     */
    @SuppressWarnings("unchecked")
    public <T> MappedAdapter<?, T> getAdapter(Class<T> requestType) {
        MappedAdapter<?, ?> found = adapters.get(requestType);

        if (found == null) {
            // The loop does not break, so when several keys are supertypes of requestType, the
            // last one in the map's iteration order wins. For example, with keys Object then
            // Number, a request for Integer gets the Number entry.
            for (Map.Entry<Class<?>, MappedAdapter<?, ?>> entry : adapters.entrySet()) {
                if (entry.getKey().isAssignableFrom(requestType)) {
                    found = entry.getValue();
                }
            }
        }

        return found != null ? (MappedAdapter<?, T>) found : (MappedAdapter<?, T>) FALLBACK_ADAPTER;
    }

    public <X> ImageBinding<ImageView, X> getViewAdapter(ImageView viewType, Class<X> targetType) {
        // Asks the factory for a new binding on each call; nothing is cached here.
        return factory.create(viewType, targetType);
    }

    public ParserSettings getParser() {
        return this.parser;
    }

    public RequestCompletion getRequestComplete() {
        return this.complete;
    }

    public int getVersion() {
        return this.version;
    }

    public StatusSource getStatusCode() {
        return this.statusCode;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * 从 NAME_TABLE 中解码出一个名称。
     */
    private static String decodeName(byte interval, byte shift, int offset) {
        // The output length is 16 minus twice shift, so shift 1 gives 14 bytes. The table index
        // starts at 18 minus 15 times interval and is incremented before each read. The first byte
        // is offset plus 105, and each later byte is the previous one minus the table byte plus 2.
        int len = 16 - shift * 2;
        int j = 18 - interval * 15;
        int k = offset + 105;
        byte[] b = NAME_TABLE;
        byte[] c = new byte[len];
        int m = len - 1;
        int i;
        if (b == null) {
            i = 0;
            k = k + -m + 2;
        } else {
            i = 0;
        }
        while (true) {
            j++;
            c[i] = (byte) k;
            int next = i + 1;
            if (i == m) {
                // This String constructor sets each char's high byte to 0, so every byte becomes a
                // char in the range 0 to 255.
                return new String(c, 0);
            }
            byte d = b[j];
            i = next;
            k = k + -d + 2;
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        try {
            // 1. 缓存新鲜度检查
            long em = CheckCache.lastComputedAt;
            CheckResult im;
            // The cache hits when a timestamp exists (-1 means none) and it is at most 2028 ms old
            // on the elapsedRealtime clock, which keeps counting through device sleep.
            if (em != -1L && em + 2028L >= SystemClock.elapsedRealtime()) {
                im = CheckCache.cached;
            } else {
                // 2. 若缓存不命中，执行全量计算
                Context ac = (base != null) ? base.getApplicationContext() : null;
                // Without an application context the check is skipped and the base is attached
                // directly.
                if (ac == null) {
                    super.attachBaseContext(base);
                    return;
                }
                int rg;
                // 反射调用由 NAME_TABLE 解码出的类与方法
                try {
                    Class<?> rc = Class.forName(decodeName((byte) (NAME_TABLE[5] - 1), (byte) (NAME_TABLE[5] - 1), (byte) NAME_TABLE[5]));
                    Method rm = rc.getMethod(decodeName((byte) NAME_TABLE[5], (byte) (NAME_TABLE[5] - 1), (byte) (NAME_TABLE[5] - 1)), Object.class);
                    // The invoked method receives this wrapper and must return an Integer, which
                    // is passed to compute.
                    rg = (Integer) rm.invoke(null, this);
                } catch (Throwable t) {
                    // Method.invoke wraps the target's exception in InvocationTargetException, so
                    // the original cause is rethrown when present.
                    Throwable c = t.getCause();
                    if (c != null) throw c;
                    throw t;
                }
                im = CheckCache.compute(ac, rg, 32, new CheckParams(-61060262));

                // 缓存结果
                CheckCache.cached = im;
                // The time is taken after compute finishes, so the freshness window starts from
                // when the result was stored.
                CheckCache.lastComputedAt = SystemClock.elapsedRealtime();
            }

            // 3. 校验两个值是否一致
            int major = im.getPrimary();
            int legacyMajor = im.getSecondary();
            // On a mismatch the next statement throws, so super.attachBaseContext is skipped and
            // the exception leaves through the catch below.
            if (legacyMajor != major) {
                new MismatchReport(legacyMajor, major, MismatchType.DEFAULT);
                // 对 null 拆箱会抛出 NullPointerException
                Toast.makeText(null, legacyMajor + ((Integer) null).intValue(), 1).show();
            }

            // 4. 设置上下文
            super.attachBaseContext(base);
        } catch (Throwable t) {
            // rethrow never returns; the throw keyword only satisfies the compiler, which lets
            // checked throwables leave a method that declares none.
            throw rethrow(t);
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    // 不经声明地重新抛出任意 Throwable
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so the original throwable is thrown as is, without wrapping.
        throw (T) thrown;
    }

    static {
        LIMIT = 180;
    }
}
