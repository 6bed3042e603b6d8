// Stand-in for okhttpfinal (cn.finalteam:okhttpfinal), which no registry serves: its configuration,
// here the request timeout in milliseconds.
package cn.finalteam.okhttpfinal;

public class OkHttpFinalConfiguration {
    final long timeout;

    private OkHttpFinalConfiguration(Builder builder) {
        timeout = builder.timeout;
    }

    public static class Builder {
        private long timeout = 30000;

        public Builder setTimeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        public OkHttpFinalConfiguration build() {
            return new OkHttpFinalConfiguration(this);
        }
    }
}
