/*
 * Extends ByteBufferValue so that write, equals and hashCode each post an Event2 to EventBus
 * before doing their usual work. The static initializer runs initDescriptors once when the class
 * loads. It defines four hooks through a DescriptorBuilder and keeps three of them in static
 * fields, which createEvent later reads. Equality and hashing depend only on the inherited data
 * field.
 */
package com.lorveno.loader;

import java.nio.ByteBuffer;

/**
 * A {@link ByteBufferValue} backed by a {@link ByteBuffer} that posts an event
 * on write, equals and hashCode.
 */

public class EventByteBufferValue extends ByteBufferValue{

  /**
   * Assigned in the static initializer, so it is already set before any instance method can run.
   */
  public static Event2.Descriptor writeHook;

  public static Event2.Descriptor equalsHook;

  public static Event2.Descriptor hashCodeHook;

  static {
    StringCodec.decode("");
    initDescriptors();
  }

  public static void initDescriptors(){
    DescriptorBuilder builder = new DescriptorBuilder(
            StringCodec.decode(""),
            EventByteBufferValue.class);

    // The descriptor returned for this first hook is not kept in a field, so no instance method
    // posts events with it.
    builder.defineHook(StringCodec.decode(""),
            builder.buildSchema(
                    StringCodec.decode(""),
                    StringCodec.decode(""),
                    StringCodec.decode(""),
                    "",
                    "",
                    "",
                    StringCodec.decode("")

            ), 33);

    writeHook = builder.defineHook(StringCodec.decode(""),
            builder.buildSchema(
                    StringCodec.decode(""),
                    StringCodec.decode(""),
                    StringCodec.decode(""),
                    StringCodec.decode(""),
                    StringCodec.decode(""),
                    "",
                    StringCodec.decode("")

            ), 37);

    equalsHook = builder.defineHook(StringCodec.decode(""),
            builder.buildSchema(
                    StringCodec.decode(""),
                    StringCodec.decode(""),
                    StringCodec.decode(""),
                    StringCodec.decode(""),
                    StringCodec.decode(""),
                    "",
                    StringCodec.decode("")

            ), 42);

    hashCodeHook = builder.defineHook(StringCodec.decode(""),
            builder.buildSchema(
                    StringCodec.decode(""),
                    StringCodec.decode(""),
                    StringCodec.decode(""),
                    "",
                    "",
                    "",
                    StringCodec.decode("")

            ), 53);
  }


  public EventByteBufferValue(){
    super(StringCodec.decode(""));
  }

  @Override
  public void write(EventRecord record) {
    // The event carries this instance twice plus the record and is posted before the superclass
    // write, so listeners see the call before the data changes.
    Event2 event = DescriptorBuilder.createEvent(writeHook, this, this, record);
    EventBus.getInstance().post(event);

    super.write(record);
  }

  @Override
  public boolean equals(Object obj) {
    // The event is posted before the identity and null checks, so every equals call produces one,
    // even equals(null).
    Event2 event = DescriptorBuilder.createEvent(equalsHook, this, this, obj);
    EventBus.getInstance().post(event);

    if (this == obj) {
      return true;
    }
    // The exact class comparison means a subclass instance never equals an EventByteBufferValue.
    if (obj == null || EventByteBufferValue.class != obj.getClass()) {
      return false;
    }

    EventByteBufferValue other = (EventByteBufferValue) obj;
    // Two null data fields count as equal; otherwise data.equals decides.
    if (data != null ? !data.equals(other.data) : other.data != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    Event2 event = DescriptorBuilder.createEvent(hashCodeHook, this, this);
    EventBus.getInstance().post(event);

    // Consistent with equals: null data hashes to 0, so equal instances give equal hashes.
    return data != null ? data.hashCode() : 0;
  }
}
