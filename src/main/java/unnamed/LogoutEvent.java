package unnamed;

/** The user logged out or cancelled the account. */
public class LogoutEvent {
}
