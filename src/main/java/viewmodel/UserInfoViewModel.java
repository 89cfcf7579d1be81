package viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Validity flags of the user info form. Continue is enabled only while both are true.
 */
public final class UserInfoViewModel extends ViewModel {
    /**
     * True while the name is not blank.
     */
    public boolean valid;

    /**
     * True while the age is 18 or more.
     */
    public boolean ageValid;
}
