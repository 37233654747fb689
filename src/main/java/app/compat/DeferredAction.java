/*
 * Runnable that picks its work by kind: kind 0 passes a held request to the global request
 * handler, and any other kind disconnects a held service client.
 */
package app.compat;

import android.os.Binder;

import ads.ServiceHolder;
import app.AppGlobals;

import java.util.Objects;

public final class DeferredAction implements Runnable {
  public final Object payload;
  public final int kind;


  public DeferredAction(Object payload, int kind) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public final void run() {
    switch (kind) {
    case 0: {
      RequestHolder h = (RequestHolder) payload;
      Objects.requireNonNull(h);
      AppGlobals.instance.requestHandler.handle(h.request);
      break;
    }

    default: {
      ServiceHolder h = (ServiceHolder) payload;
      if (h.client != null) {
        h.client.disconnect();
        // Sends this thread's queued binder commands to the driver right after the disconnect.
        Binder.flushPendingCommands();
      }
    }
    }
  }


}
