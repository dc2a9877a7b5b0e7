/*
 * Binds a PaperExamResult and two booleans, hasTaken and compareMode, to the comparison result
 * screen, and drives a nested title binding. The setters set dirty bits 0x2, 0x8 and 0x4, a title
 * change sets 0x1, and invalidateAll sets 0x10. executeBindings works in stages. It adds higher
 * bits that record which branch each condition took, so later stages compute only the values their
 * branch needs. It then writes views in groups guarded by the masks 0x18, 0x12, 0x1c and 0x10.
 * Last, it runs the title's own bindings.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.profile.BR;
import cn.peldarel.tiaoyin.common.bean.UserExamResult;
import cn.peldarel.tiaoyin.profile.data.PaperExamResult;

public class ActivityProfileTestOtherResultBindingImpl extends ActivityProfileTestOtherResultBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Thirty slots, the same count passed to mapBindings. The common_title layout included under
    // root slot 0 is placed in slot 13.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
    sIncludes.setIncludes(0, 
        new String[] {"common_title"},
        new int[] {13},
        new int[] {cn.peldarel.tiaoyin.common.R.layout.common_title});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.empty_view, 14);
    sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.empty_nickname, 15);
    sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.test_btn, 16);
    sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.scroll_view, 17);
    sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.result, 18);
    sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.radar, 19);
    sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.icon, 20);
    sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.content, 21);
    sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.share_text, 22);
    sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.share_dialog_line_1, 23);
    sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.share_weixin_view, 24);
    sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.share_weixin_friend_view, 25);
    sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.share_qzone_view, 26);
    sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.share_qq_friend_view, 27);
    sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.share_xiazai_view, 28);
    sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.logo, 29);
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView10;
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.LinearLayout mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView7;

  public ActivityProfileTestOtherResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots 0 to 12 are views with bound expressions, 13 is the included title, and 14 to 29 are
    // the views looked up by id above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  private ActivityProfileTestOtherResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[8]
        , (cn.peldarel.bblib.view.CommonRecyclerView) bindings[21]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.Button) bindings[12]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (cn.peldarel.tiaoyin.profile.test.RadarView) bindings[19]
        , (android.widget.RelativeLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.core.widget.NestedScrollView) bindings[17]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageButton) bindings[16]
        , (cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding) bindings[13]
        );
    this.compareText.setTag(null);
    this.goToResult.setTag(null);
    // The field named mboundView10 holds slot 11, while resultDesc holds slot 10; the names do not
    // match the slot numbers.
    this.mboundView10 = (android.widget.TextView) bindings[11];
    this.mboundView10.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.nickName.setTag(null);
    this.paperTag.setTag(null);
    this.resultDesc.setTag(null);
    this.root.setTag(null);
    this.sign.setTag(null);
    // Registers the title binding as local field 0, so that its change notifications reach
    // onFieldChange.
    setContainedBinding(this.commonTitle);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x10. Each write group's mask includes 0x10, so the next
        // pass rewrites every view.
        mDirtyFlags = 0x10L;
    }
    // The nested title binding is invalidated as well, so a full refresh covers it too.
    commonTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending pass in the title counts as pending here, because the title only rebinds from
    // within this binding's executeBindings.
    if (commonTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.examResult == variableId) {
      setExamResult((PaperExamResult) variable);
    }
    else if (BR.hasTaken == variableId) {
      // The cast unboxes a Boolean, so passing null for hasTaken or compareMode throws
      // NullPointerException.
      setHasTaken((boolean) variable);
    }
    else if (BR.compareMode == variableId) {
      setCompareMode((boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setExamResult(@Nullable PaperExamResult ExamResult) {
    this.mExamResult = ExamResult;
    synchronized(this) {
      // Bit 0x2 is part of mask 0x12, which guards every value derived from the exam result.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.examResult);
    super.requestRebind();
  }
  @Override
  public void setHasTaken(boolean HasTaken) {
    this.mHasTaken = HasTaken;
    synchronized(this) {
      // Bit 0x8 is part of masks 0x18 and 0x1c, which guard the compare-text views and the two
      // section visibilities.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.hasTaken);
    super.requestRebind();
  }
  @Override
  public void setCompareMode(boolean CompareMode) {
    this.mCompareMode = CompareMode;
    synchronized(this) {
      // Bit 0x4 is only in mask 0x1c, so changing compare mode alone refreshes just the two
      // section visibilities.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.compareMode);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the nested title binding uses the same lifecycle owner.
    commonTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the title binding registered in the constructor; no other id marks
        // anything.
        return onChangeCommonTitle((cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommonTitle(cn.peldarel.tiaoyin.common.databinding.CommonTitleBinding CommonTitle, int fieldId) {
    // Only a whole-object change of the title sets bit 0x1. That bit is in none of the write
    // masks, so it only causes a pass, which reaches the title through executeBindingsOn.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock, so setters that run during this pass mark a later pass
      // instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PaperExamResult examResult = mExamResult;
    boolean compareMode = mCompareMode;
    boolean hasTaken = mHasTaken;
    UserExamResult examYuser;
    UserExamResult exam;
    UserExamResult examSelf;
    boolean examYuserNull;
    boolean examSelfNull;
    int examSex;
    Drawable mboundView3DrawableLeft;
    Drawable mboundView5DrawableLeft;
    int nickNameTextColor;
    String examEllipseName;
    String examLastExamPaperTag;
    int signTextColor;
    String examLastExamDesc;
    int resultDescVisibility;

    // Everything derived from examResult is computed only when the result changed or a full
    // refresh is pending. Otherwise the defaults in the else branch are never written, because the
    // write groups use the same mask.
    if ((dirtyFlags & 0x12L) != 0) {
      if (examResult != null) {
        // read examResult.examYuser, examResult.exam, examResult.examSelf
        examYuser = examResult.getExamYuser();
        exam = examResult.getExam();
        examSelf = examResult.getExamSelf();
      }
      else {
        examSelf = null;
        examYuser = null;
        exam = null;
      }
      // These two null checks decide which later stages run. For example, a non-null examSelf sets
      // 0x80 and 0x80000000, which enables the sameSex and notOwnExam stages.
      examYuserNull = examYuser == null;
      examSelfNull = examSelf == null;
      // mark which dependent expressions must be evaluated below
      if ((dirtyFlags & 0x12L) != 0) {
        dirtyFlags |= examYuserNull ? 0x100000L : 0x80000L;
      }
      if ((dirtyFlags & 0x12L) != 0) {
        if (examSelfNull) {
          dirtyFlags = dirtyFlags | 0x100L | 0x100000000L;
        }
        else {
          dirtyFlags = dirtyFlags | 0x80L | 0x80000000L;
        }
      }
      // A missing exam record gives sex 0 and null strings, so the name, tag and description are
      // cleared and the description block is hidden.
      if (exam != null) {
        examEllipseName = exam.getEllipseName();
        examLastExamPaperTag = exam.getLastExamPaperTag();
        examSex = exam.getSex();
        examLastExamDesc = exam.getLastExamDesc();
      }
      else {
        examSex = 0;
        examEllipseName = null;
        examLastExamPaperTag = null;
        examLastExamDesc = null;
      }
      // Sex value 1 counts as male and 2 as female. Any other value, including 0 from a missing
      // exam, is treated as neither.
      boolean male = examSex == 1;
      boolean female = examSex == 2;
      // A null or empty description gives GONE (8) for resultDesc; any text gives VISIBLE (0).
      boolean examLastExamDescEmpty = TextUtils.isEmpty(examLastExamDesc);
      if ((dirtyFlags & 0x12L) != 0) {
        if (male) {
          dirtyFlags = dirtyFlags | 0x400L | 0x1000000000L;
        }
        else {
          dirtyFlags = dirtyFlags | 0x200L | 0x800000000L;
        }
      }
      if ((dirtyFlags & 0x12L) != 0) {
        if (female) {
          dirtyFlags = dirtyFlags | 0x4000000L | 0x40000000L;
        }
        else {
          dirtyFlags = dirtyFlags | 0x2000000L | 0x20000000L;
        }
      }
      if ((dirtyFlags & 0x12L) != 0) {
        dirtyFlags |= examLastExamDescEmpty ? 0x4000000000L : 0x2000000000L;
      }
      // Both tags use the male drawable only for sex 1, so sex 2 and the neither case (including
      // 0) both get the female tag.
      mboundView3DrawableLeft = AppCompatResources.getDrawable(this.mboundView3.getContext(),
          male ? cn.peldarel.tiaoyin.profile.R.drawable.profile_test_male_tag : cn.peldarel.tiaoyin.profile.R.drawable.profile_test_female_tag);
      mboundView5DrawableLeft = AppCompatResources.getDrawable(this.mboundView5.getContext(),
          male ? cn.peldarel.tiaoyin.profile.R.drawable.profile_test_male_tag : cn.peldarel.tiaoyin.profile.R.drawable.profile_test_female_tag);
      // The nickname and sign colours are white only for sex 2, and text_black otherwise.
      nickNameTextColor = female ? getColorFromResource(this.nickName, cn.peldarel.tiaoyin.profile.R.color.white)
          : getColorFromResource(this.nickName, cn.peldarel.tiaoyin.profile.R.color.text_black);
      signTextColor = getColorFromResource(this.sign, female ? cn.peldarel.tiaoyin.profile.R.color.white : cn.peldarel.tiaoyin.profile.R.color.text_black);
      resultDescVisibility = examLastExamDescEmpty ? 8 : 0;
    }
    else {
      examSelf = null;
      nickNameTextColor = 0;
      examLastExamDesc = null;
      mboundView3DrawableLeft = null;
      mboundView5DrawableLeft = null;
      examYuser = null;
      exam = null;
      resultDescVisibility = 0;
      examEllipseName = null;
      examLastExamPaperTag = null;
      examSex = 0;
      signTextColor = 0;
      examYuserNull = false;
      examSelfNull = false;
    }

    int mboundView4Visibility;
    int mboundView2Visibility;
    int mboundView7Visibility;
    String compareTextText;
    // Mask 0x1c means compareMode, hasTaken or a full refresh is pending.
    if ((dirtyFlags & 0x1cL) != 0) {
      if ((dirtyFlags & 0x18L) != 0) {
        if (hasTaken) {
          dirtyFlags = dirtyFlags | 0x4000L | 0x1000000L;
        }
        else {
          dirtyFlags = dirtyFlags | 0x2000L | 0x800000L;
        }
      }
      boolean notCompareMode = !compareMode;
      boolean compareModeAndHasTaken = compareMode & hasTaken;
      if ((dirtyFlags & 0x1cL) != 0) {
        dirtyFlags |= compareModeAndHasTaken ? 0x1000L : 0x800L;
      }
      boolean hasTakenAndNotCompareMode = hasTaken & notCompareMode;
      // For example, compareMode true and hasTaken true make mboundView4 VISIBLE and mboundView2
      // GONE. compareMode false with hasTaken true gives the reverse. hasTaken false hides both.
      mboundView4Visibility = compareModeAndHasTaken ? 0 : 8;
      if ((dirtyFlags & 0x1cL) != 0) {
        dirtyFlags |= hasTakenAndNotCompareMode ? 0x40000L : 0x20000L;
      }
      mboundView2Visibility = hasTakenAndNotCompareMode ? 0 : 8;
      if ((dirtyFlags & 0x18L) != 0) {
        // hasTaken true shows mboundView7 and sets the compare text to the revert string. False
        // hides mboundView7 and uses the compare string.
        mboundView7Visibility = hasTaken ? 0 : 8;
        if (hasTaken) {
          compareTextText = this.compareText.getResources().getString(cn.peldarel.tiaoyin.profile.R.string.profile_test_revert);
        }
        else {
          compareTextText = this.compareText.getResources().getString(cn.peldarel.tiaoyin.profile.R.string.profile_test_compare);
        }
      }
      else {
        // Reached when only compareMode changed. These placeholders are never written, because the
        // group that uses them requires mask 0x18.
        compareTextText = null;
        mboundView7Visibility = 0;
      }
    }
    else {
      compareTextText = null;
      mboundView7Visibility = 0;
      mboundView4Visibility = 0;
      mboundView2Visibility = 0;
    }

    String examSelfUId;
    boolean notOwnExam;
    // Runs only when examSelf is non-null (bit 0x80000000).
    if ((dirtyFlags & 0x80000000L) != 0) {
      if (examSelf != null) {
        examSelfUId = examSelf.getUId();
      }
      else {
        examSelfUId = null;
      }
      String examUId;
      if (exam != null) {
        examUId = exam.getUId();
      }
      else {
        examUId = null;
      }
      // read !exam.uId.equals(examSelf.uId)
      notOwnExam = !(examUId != null ? examUId.equals(examSelfUId) : false);
    }
    else {
      notOwnExam = false;
      examSelfUId = null;
    }

    boolean examYuserOrSelfNull;
    if ((dirtyFlags & 0x12L) != 0) {
      // True when either examYuser or examSelf is missing. When false, it sets 0x200000, which
      // enables the uId check on examYuser.
      examYuserOrSelfNull = examYuserNull ? true : examSelfNull;
      if ((dirtyFlags & 0x12L) != 0) {
        if (examYuserOrSelfNull) {
          dirtyFlags |= 0x400000L;
        }
        else {
          dirtyFlags |= 0x200000L;
        }
      }
    }
    else {
      examYuserOrSelfNull = false;
    }

    boolean sameSex;
    // Runs only when examSelf is non-null (bit 0x80). For example, self sex 2 and exam sex 2 give
    // true, while 1 and 2 give false.
    if ((dirtyFlags & 0x80L) != 0) {
      int examSelfSex;
      if (examSelf != null) {
        examSelfSex = examSelf.getSex();
      }
      else {
        examSelfSex = 0;
      }
      sameSex = examSelfSex == examSex;
    }
    else {
      sameSex = false;
    }

    String mboundView7Text;
    String goToResultText;
    if ((dirtyFlags & 0x12L) != 0) {
      // A missing examSelf forces the same-sex tip and the try-test label, because sameSex and
      // notOwnExam are overwritten with true.
      if (examSelfNull) {
        sameSex = true;
      }
      if (examSelfNull) {
        notOwnExam = true;
      }
      if ((dirtyFlags & 0x12L) != 0) {
        dirtyFlags |= sameSex ? 0x10000000L : 0x8000000L;
      }
      if ((dirtyFlags & 0x12L) != 0) {
        dirtyFlags |= notOwnExam ? 0x10000000000L : 0x8000000000L;
      }
      if (sameSex) {
        mboundView7Text = this.mboundView7.getResources().getString(cn.peldarel.tiaoyin.profile.R.string.profile_same_sex_tip);
      }
      else {
        mboundView7Text = this.mboundView7.getResources().getString(cn.peldarel.tiaoyin.profile.R.string.profile_diff_sex_tip);
      }
      // The try-test label goes with an exam that does not match the viewer's own record, and the
      // again-test label with a matching one.
      if (notOwnExam) {
        goToResultText = this.goToResult.getResources().getString(cn.peldarel.tiaoyin.profile.R.string.profile_try_test);
      }
      else {
        goToResultText = this.goToResult.getResources().getString(cn.peldarel.tiaoyin.profile.R.string.profile_again_test);
      }
    }
    else {
      goToResultText = null;
      mboundView7Text = null;
    }

    String examYuserUId;
    boolean examYuserUIdEmpty;
    // The checks from here down form a chain. Each stage runs only if the one before found data,
    // and a failure forces the next stage's value to true: either record null leads to an empty
    // yuser uId, then an empty self uId, then same user.
    if ((dirtyFlags & 0x200000L) != 0) {
      if (examYuser != null) {
        examYuserUId = examYuser.getUId();
      }
      else {
        examYuserUId = null;
      }
      examYuserUIdEmpty = TextUtils.isEmpty(examYuserUId);
    }
    else {
      examYuserUId = null;
      examYuserUIdEmpty = false;
    }
    if ((dirtyFlags & 0x12L) != 0) {
      if (examYuserOrSelfNull) {
        examYuserUIdEmpty = true;
      }
      if ((dirtyFlags & 0x12L) != 0) {
        if (examYuserUIdEmpty) {
          dirtyFlags |= 0x400000000L;
        }
        else {
          dirtyFlags |= 0x200000000L;
        }
      }
    }
    else {
      examYuserUIdEmpty = false;
    }

    boolean examSelfUIdEmpty;
    if ((dirtyFlags & 0x200000000L) != 0) {
      if (examSelf != null) {
        examSelfUId = examSelf.getUId();
      }
      // examSelfUId already holds the value read earlier or null, so this only re-reads it when
      // examSelf is present.
      examSelfUIdEmpty = TextUtils.isEmpty(examSelfUId);
    }
    else {
      examSelfUIdEmpty = false;
    }
    if ((dirtyFlags & 0x12L) != 0) {
      if (examYuserUIdEmpty) {
        examSelfUIdEmpty = true;
      }
      if ((dirtyFlags & 0x12L) != 0) {
        if (examSelfUIdEmpty) {
          dirtyFlags |= 0x10000L;
        }
        else {
          dirtyFlags |= 0x8000L;
        }
      }
    }
    else {
      examSelfUIdEmpty = false;
    }

    boolean sameUser;
    // Reached only when both records exist and both uIds are non-empty (bit 0x8000).
    // TextUtils.equals then compares the two uIds.
    if ((dirtyFlags & 0x8000L) != 0) {
      // read TextUtils.equals(examSelf.uId, examYuser.uId)
      sameUser = TextUtils.equals(examSelf != null ? examSelf.getUId() : examSelfUId,
          examYuser != null ? examYuser.getUId() : examYuserUId);
    }
    else {
      sameUser = false;
    }
    int compareTextVisibility;
    if ((dirtyFlags & 0x12L) != 0) {
      if (examSelfUIdEmpty) {
        sameUser = true;
      }
      if ((dirtyFlags & 0x12L) != 0) {
        dirtyFlags |= sameUser ? 0x40L : 0x20L;
      }
      // compareText is VISIBLE only for two different, non-empty uIds. For example, "u1" and "u2"
      // show it; "u1" and "u1" hide it, as does any missing record or uId.
      compareTextVisibility = !sameUser ? 0 : 8;
    }
    else {
      compareTextVisibility = 0;
    }

        // Each write group is guarded by the same mask as the values it uses, so views whose
        // inputs did not change are left alone.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.compareText, compareTextText);
            this.mboundView7.setVisibility(mboundView7Visibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.compareText.setVisibility(compareTextVisibility);
            TextViewBindingAdapter.setText(this.goToResult, goToResultText);
            TextViewBindingAdapter.setText(this.mboundView10, examLastExamDesc);
            TextViewBindingAdapter.setDrawableLeft(this.mboundView3, mboundView3DrawableLeft);
            TextViewBindingAdapter.setDrawableLeft(this.mboundView5, mboundView5DrawableLeft);
            TextViewBindingAdapter.setText(this.mboundView7, mboundView7Text);
            TextViewBindingAdapter.setText(this.nickName, examEllipseName);
            this.nickName.setTextColor(nickNameTextColor);
            TextViewBindingAdapter.setText(this.paperTag, examLastExamPaperTag);
            this.resultDesc.setVisibility(resultDescVisibility);
            this.sign.setTextColor(signTextColor);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        // The back button and title text are set only on a full refresh (0x10), meaning the first
        // pass or after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.commonTitle.setIsShowBack(Boolean.TRUE);
            this.commonTitle.setTitle(getRoot().getResources().getString(cn.peldarel.tiaoyin.profile.R.string.profile_test_result));
        }
    // Runs on every pass, so pending changes in the title binding are applied together with this
    // binding.
    executeBindingsOn(commonTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): commonTitle
      flag 1 (0x2L): examResult
      flag 2 (0x4L): compareMode
      flag 3 (0x8L): hasTaken
      flag 4 (0x10L): null
  flag mapping end*/
}
