/*
 * Pauses Fresco's image pipeline while a RecyclerView is dragged or settling, each case gated by
 * its own flag, and resumes it whenever scrolling goes idle. The idle case ignores both flags, so
 * a pause started by either gesture always ends when the list stops. Every event then reaches the
 * wrapped listener unchanged.
 */
package com.norvaro.lms.student.utils;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * A scroll listener that pauses image loading while the list is scrolled
 * or flung, resumes it when idle, and forwards events to an optional
 * external listener.
 */
public class FrescomagePauseOnScrollListener extends RecyclerView.OnScrollListener {

  public final boolean pauseOnScroll;
  public final boolean pauseOnFling;
  public final RecyclerView.OnScrollListener externalListener;

  public FrescomagePauseOnScrollListener(boolean pauseOnScroll, boolean pauseOnFling) {
    // With no wrapped listener, the null checks below turn forwarding into a no-op.
    this(pauseOnScroll, pauseOnFling, null);
  }

  public FrescomagePauseOnScrollListener(boolean pauseOnScroll, boolean pauseOnFling,
      RecyclerView.OnScrollListener customListener) {
    this.pauseOnScroll = pauseOnScroll;
    this.pauseOnFling = pauseOnFling;
    externalListener = customListener;
  }

  @Override
  public void onScrollStateChanged(RecyclerView view, int scrollState) {
    switch (scrollState) {
      case 0: // idle
        Fresco.getImagePipeline().resume();
        break;
      case 1: // dragging
        if (pauseOnScroll) {
          Fresco.getImagePipeline().pause();
        }
        break;
      case 2: // settling
        if (pauseOnFling) {
          Fresco.getImagePipeline().pause();
        }
        break;
    }
    // Forwarding happens after the pipeline call, so the wrapped listener already sees it paused
    // or resumed.
    if (externalListener != null) {
      externalListener.onScrollStateChanged(view, scrollState);
    }
  }

  @Override
  public void onScrolled(RecyclerView view, int dx, int dy) {
    if (externalListener != null) {
      externalListener.onScrolled(view, dx, dy);
    }
  }
}
