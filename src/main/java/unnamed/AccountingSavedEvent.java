package unnamed;

/** A record or label was saved on the accounting screen. */
public class AccountingSavedEvent {
}
