package com.applovin.exoplayer2.b;

import android.os.Handler;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.l.ai;

public interface g {

    public static final class a {
        @Nullable
        private final Handler jS;
        @Nullable
        private final g jT;

        public a(@Nullable Handler handler, @Nullable g listener) {
            this.jS = listener != null ? com.applovin.exoplayer2.l.a.checkNotNull(handler) : null;
            this.jT = listener;
        }

        public void C(final long positionUs) {
            if (this.jS != null) {
                this.jS.post(new Runnable() {
                    @Override
                    public final void run() {
                        a.this.D(positionUs);
                    }
                });
            }
        }

        public void c(final String decoderName, final long initializedTimestampMs, final long initializationDurationMs) {
            if (this.jS != null) {
                this.jS.post(new Runnable() {
                    @Override
                    public final void run() {
                        a.this.d(decoderName, initializedTimestampMs, initializationDurationMs);
                    }
                });
            }
        }

        public void e(final com.applovin.exoplayer2.c.e decoderCounters) {
            if (this.jS != null) {
                this.jS.post(new Runnable() {
                    @Override
                    public final void run() {
                        a.this.h(decoderCounters);
                    }
                });
            }
        }

        public void f(final com.applovin.exoplayer2.c.e decoderCounters) {
            decoderCounters.he();
            if (this.jS != null) {
                this.jS.post(new Runnable() {
                    @Override
                    public final void run() {
                        a.this.g(decoderCounters);
                    }
                });
            }
        }

        public void t(final String decoderName) {
            if (this.jS != null) {
                this.jS.post(new Runnable() {
                    @Override
                    public final void run() {
                        a.this.u(decoderName);
                    }
                });
            }
        }

        public void D(final boolean skipSilenceEnabled) {
            if (this.jS != null) {
                this.jS.post(new Runnable() {
                    @Override
                    public final void run() {
                        a.this.E(skipSilenceEnabled);
                    }
                });
            }
        }

        public void c(final com.applovin.exoplayer2.v format, @Nullable final com.applovin.exoplayer2.c.h decoderReuseEvaluation) {
            if (this.jS != null) {
                this.jS.post(new Runnable() {
                    @Override
                    public final void run() {
                        a.this.d(format, decoderReuseEvaluation);
                    }
                });
            }
        }

        public void e(final Exception exception) {
            if (this.jS != null) {
                this.jS.post(new Runnable() {
                    @Override
                    public final void run() {
                        a.this.f(exception);
                    }
                });
            }
        }

        public void c(final int bufferSize, final long bufferSizeMs, final long elapsedSinceLastFeedMs) {
            if (this.jS != null) {
                this.jS.post(new Runnable() {
                    @Override
                    public final void run() {
                        a.this.d(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
                    }
                });
            }
        }

        public void d(final Exception exception) {
            if (this.jS != null) {
                this.jS.post(new Runnable() {
                    @Override
                    public final void run() {
                        a.this.g(exception);
                    }
                });
            }
        }

        private void D(long positionUs) {
            ai.R(this.jT).z(positionUs);
        }

        private void d(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
            ai.R(this.jT).b(decoderName, initializedTimestampMs, initializationDurationMs);
        }

        private void h(com.applovin.exoplayer2.c.e decoderCounters) {
            ai.R(this.jT).c(decoderCounters);
        }

        private void g(com.applovin.exoplayer2.c.e decoderCounters) {
            decoderCounters.he();
            ai.R(this.jT).d(decoderCounters);
        }

        private void E(boolean skipSilenceEnabled) {
            ai.R(this.jT).A(skipSilenceEnabled);
        }

        private void u(String decoderName) {
            ai.R(this.jT).s(decoderName);
        }

        private void d(com.applovin.exoplayer2.v format, com.applovin.exoplayer2.c.h decoderReuseEvaluation) {
            ai.R(this.jT).c(format);
            ai.R(this.jT).b(format, decoderReuseEvaluation);
        }

        private void f(Exception exception) {
            ai.R(this.jT).c(exception);
        }

        private void d(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
            ai.R(this.jT).a(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
        }

        private void g(Exception exception) {
            ai.R(this.jT).b(exception);
        }
    }

    default void b(Exception exception) {
    }

    default void b(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    default void s(String decoderName) {
    }

    default void d(com.applovin.exoplayer2.c.e decoderCounters) {
    }

    default void c(com.applovin.exoplayer2.c.e decoderCounters) {
    }

    @Deprecated
    default void c(com.applovin.exoplayer2.v format) {
    }

    default void b(com.applovin.exoplayer2.v format, @Nullable com.applovin.exoplayer2.c.h decoderReuseEvaluation) {
    }

    default void z(long positionUs) {
    }

    default void c(Exception exception) {
    }

    default void a(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
    }

    default void A(boolean skipSilenceEnabled) {
    }
}
