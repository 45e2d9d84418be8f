package app.ui;

import java.util.Map;

/** The value class behind ParameterMap: its fields, built by its Builder. */
final class ParameterMapImpl extends ParameterMap {
    private final String name;
    private final Integer count;
    private final long duration;
    private final long timestamp;
    private final Source source;
    private final Map<String, String> params;

    private ParameterMapImpl(String name, Integer count, long duration, long timestamp, Source source,
            Map<String, String> params) {
        this.name = name;
        this.count = count;
        this.duration = duration;
        this.timestamp = timestamp;
        this.source = source;
        this.params = params;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Integer getCount() {
        return count;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public Source getSource() {
        return source;
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }

    static final class Builder extends ParameterMap.Builder {
        private String name;
        private Integer count;
        private Long duration;
        private Long timestamp;
        private Source source;
        private Map<String, String> params;

        @Override
        public ParameterMap.Builder setName(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        @Override
        public ParameterMap.Builder setCount(Integer count) {
            this.count = count;
            return this;
        }

        @Override
        public ParameterMap.Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        @Override
        public ParameterMap.Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        @Override
        public ParameterMap.Builder setSource(Source source) {
            if (source == null) {
                throw new NullPointerException("Null source");
            }
            this.source = source;
            return this;
        }

        @Override
        protected ParameterMap.Builder setParams(Map<String, String> params) {
            if (params == null) {
                throw new NullPointerException("Null params");
            }
            this.params = params;
            return this;
        }

        @Override
        protected Map<String, String> getParams() {
            if (params == null) {
                throw new IllegalStateException("Property \"params\" has not been set");
            }
            return params;
        }

        @Override
        public ParameterMap build() {
            String missing = "";
            if (name == null) {
                missing += " name";
            }
            if (duration == null) {
                missing += " duration";
            }
            if (timestamp == null) {
                missing += " timestamp";
            }
            if (source == null) {
                missing += " source";
            }
            if (params == null) {
                missing += " params";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new ParameterMapImpl(name, count, duration, timestamp, source, params);
        }
    }
}
