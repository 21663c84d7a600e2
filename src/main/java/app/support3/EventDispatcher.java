/*
 * Sends records to one of two transports chosen by config.channel. The constructor initializes
 * TspService with the context, gets one PROTO factory from it and wraps two TransportProviders,
 * built with 2 and 3, in LazyValue so each transport is created only on its first get. dispatch
 * picks the transport, and buildEvent serializes the record with the channel and attaches a
 * priority derived from config.
 */
package app.support3;

import android.content.Context;

import bridge.TransportProvider;
import endpoints.Encodings;
import events.Priority;
import events.TransportEvent;
import lazy.LazyValue;
import transport.Transport;
import transport.TransportFactory;
import transport.TspService;
import wrappers.GoogleMapWrapper;

/** Event dispatcher for transport flow. */
public final class EventDispatcher implements MeterIdParser {

  public final LazyValue primaryTransport;
  public final LazyValue fallbackTransport;
  public final MeterRequest config;

  public EventDispatcher(Context context, MeterRequest config) {
    this.config = config;
    // Initialization with the context comes before getInstance is asked for the factory.
    TspService.initialize(context);
    TransportFactory transportFactory =
        TspService.getInstance().newFactory(Encodings.PROTO);
    primaryTransport = new LazyValue(new TransportProvider(transportFactory, 2));
    fallbackTransport = new LazyValue(new TransportProvider(transportFactory, 3));
  }

  @Override
  public final void dispatch(GoogleMapWrapper rec) {
    // Only channel 0 uses the primary transport; every other value goes to the fallback.
    if (config.channel==0) {
      ((Transport) primaryTransport.get()).schedule(buildEvent(config, rec), new androidx.camera.lifecycle.c_2(28));
    } else {
      ((Transport) fallbackTransport.get()).schedule(buildEvent(config, rec), new androidx.camera.lifecycle.c_2(28));
    }
  }

  public static TransportEvent buildEvent(MeterRequest config, GoogleMapWrapper requests) {
    // Maps the priority's ordinal to the event priority.
    switch (config.priority.ordinal()) {
      // Ordinal 1 gives VERY_LOW and 2 gives HIGHEST; 0 or any higher ordinal falls to DEFAULT.
      case 1:
        byte[] bytes = requests.serialize(config.channel, false);
        return new TransportEvent(bytes, Priority.VERY_LOW);
      case 2:
        return new TransportEvent(requests.serialize(config.channel, false), Priority.HIGHEST);
      default:
        bytes = requests.serialize(config.channel, false);
        return new TransportEvent(bytes, Priority.DEFAULT);
    }
  }
}
