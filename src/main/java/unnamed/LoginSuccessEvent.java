package unnamed;

/** A user has logged in (posted by the code screen; the login screens close or drop the visitor id on it). */
public class LoginSuccessEvent {
}
