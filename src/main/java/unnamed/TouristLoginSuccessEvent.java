package unnamed;

/** A new visitor identity (or a login) is in place: screens reload. */
public class TouristLoginSuccessEvent {
}
