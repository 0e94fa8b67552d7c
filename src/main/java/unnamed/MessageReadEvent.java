package unnamed;

/** A message was read. */
public class MessageReadEvent {
}
