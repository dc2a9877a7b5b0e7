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
    /** The media key of the invite poster (/u/inviteinfo), made at the first ask. */
    String invitePosterKey;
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
    /** The age range picked after registration: 1, 2 or 3 (0: none). */
    int ageArea;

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

    /** The device-risk black box (tdBlackBox) the app last sent with /sys/init or the login, "" before any. */
    String blackBox = "";
    /** The newest post (wId) of the following feed when this user last loaded its first page. */
    long fallsSeen;
    /** Cards ("type:relateId") the home feed has shown to this user. */
    final Set<String> seenCards = new LinkedHashSet<>();
    final Set<Integer> interestTags = new LinkedHashSet<>();
    final Set<Integer> profileTags = new LinkedHashSet<>();
    final List<String> customTags = new ArrayList<>();
    final List<String> photoKeys = new ArrayList<>();
    final Map<String, String> settings = new LinkedHashMap<>();
    /** What the app reports after registration (u/upinfo): time taken, charging state ... */
    final Map<String, String> regInfo = new LinkedHashMap<>();
    /** The last place the app reported (sync/position): the address as JSON, longitude, latitude. */
    final Map<String, String> position = new LinkedHashMap<>();
    boolean knowListClosed;
    final Set<String> knowListRemoved = new LinkedHashSet<>();
    int allInvisible;
    int sameInvisible;
    /** The last voice test result (u/toneres): the GuideResult bean; null before any. */
    Map<String, Object> toneResult;
    /** The tone the user kept (u/tonesave): that result with what the app sent; null before any. */
    Map<String, Object> savedTone;

    Account(String uid, int eyId) {
        this.uid = uid;
        this.eyId = eyId;
    }

    /**
     * Registration is complete once the fill-info page has sent a name and a birthday (it sends a
     * sex too); an older account without a sex is asked for one by the app's sex dialog.
     */
    boolean needsRegistration() {
        return nickName.isEmpty() || birthday.isEmpty();
    }
}
