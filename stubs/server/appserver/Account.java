// Stand-in for the app's server (see AppServer): one account as the server holds it in memory.
package appserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Account {
    final String uid;
    final int eyId;
    final long createdAt = System.currentTimeMillis();

    String nickName = "";
    int sex;
    String birthday = "";
    String portraitKey = "";
    String pSign = "";
    String career = "";
    String industry = "";
    String school = "";
    String schoolYear = "";
    String company = "";
    String homePlace = "";
    String commonPlace = "";
    String bgPicKey = "";
    int height;

    String areaCode = "+86";
    String telNum = "";
    /** Login identities other than the phone: "wx:", "qq:" or "gy:" followed by the vendor's id. */
    final Set<String> oauthIds = new LinkedHashSet<>();
    String password;
    String youthPassword;
    int logins;
    /** The account that added this one as a child account, or null. */
    String parentUid;
    boolean customerService;

    final Set<Integer> interestTags = new LinkedHashSet<>();
    final Set<Integer> profileTags = new LinkedHashSet<>();
    final List<String> customTags = new ArrayList<>();
    final List<String> photoKeys = new ArrayList<>();
    final Map<String, String> settings = new LinkedHashMap<>();
    boolean knowListClosed;
    final Set<String> knowListRemoved = new LinkedHashSet<>();
    int allInvisible;
    int sameInvisible;

    Account(String uid, int eyId) {
        this.uid = uid;
        this.eyId = eyId;
    }

    /** Registration is complete once the fill-info page has sent a name, a sex and a birthday. */
    boolean needsRegistration() {
        return nickName.isEmpty() || sex == 0 || birthday.isEmpty();
    }
}
