/*
 * Carries a code string that is fixed at construction and read through getCode.
 */
package unnamed;

public class VerificationCodeEvent {
    public VerificationCodeEvent(String code){
        this.code = code;
    }

    private String code;

    public String getCode(){
        return code;
    }
}
