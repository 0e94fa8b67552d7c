package unnamed;

/** The user's profile changed. */
public class UserChangeEvent {
}
