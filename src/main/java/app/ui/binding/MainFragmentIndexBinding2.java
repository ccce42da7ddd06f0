/*
 * Concrete MainFragmentIndexBinding for the home tab: a ConstraintLayout root (rootLayout) with
 * a top bar (avatar, title, search, scan and message icons), the banner, the function menu
 * (menuLayout around the RecyclerView), the bulletin card, the scrolling notice line and its
 * icon. Views are found by id; no variables are declared.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletec.zhxf.mobile.R;
import com.draletec.zhxf.mobile.widget.BannerView;
import com.draletec.zhxf.mobile.widget.MainBulletinView;
import com.draletec.zhxf.mobile.widget.MarqueeText;
import com.makeramen.roundedimageview.RoundedImageView;

public class MainFragmentIndexBinding2 extends MainFragmentIndexBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The order of the puts fixes each view's slot: avatar_image is slot 1 and bulletin_view slot
    // 11, with slot 0 left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar_image, 1);
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.message_image, 3);
    sViewsWithIds.put(R.id.scan_image, 4);
    sViewsWithIds.put(R.id.search_image, 5);
    sViewsWithIds.put(R.id.banner_view, 6);
    sViewsWithIds.put(R.id.menu_layout, 7);
    sViewsWithIds.put(R.id.recycler_view, 8);
    sViewsWithIds.put(R.id.notify_image, 9);
    sViewsWithIds.put(R.id.marquee_text, 10);
    sViewsWithIds.put(R.id.bulletin_view, 11);
  }

  /**
   * Starts with every bit set, so the home tab counts as pending until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  public MainFragmentIndexBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root plus the eleven mapped ids; the size must exceed the highest slot,
    // 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public MainFragmentIndexBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor, not the slots: bulletin_view (slot 11) comes first,
    // banner_view (slot 6) second and the root (slot 0) third as rootLayout, then scan (4),
    // message (3), search (5) and notice (9) icons, the avatar (1), menu layout (7), list (8),
    // marquee (10) and title (2); several share a type, so a wrong slot still compiles.
    super(bindingComponent, root, 0
        , (MainBulletinView) bindings[11]
        , (BannerView) bindings[6]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        , (ImageView) bindings[5]
        , (ImageView) bindings[9]
        , (RoundedImageView) bindings[1]
        , (LinearLayout) bindings[7]
        , (RecyclerView) bindings[8]
        , (MarqueeText) bindings[10]
        , (TextView) bindings[2]
        );
    // There is no separate root field here: the root from slot 0 is the base class's rootLayout,
    // and its tag is reset through that field.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last so the requested rebind sees every field assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // No variables are declared, so a single bit marks the whole binding dirty.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the initial -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is kept; the call returns true for every id and changes no view.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed up is 0, so no field change is tracked.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No expressions are bound, so running the bindings only clears the flag.
      mDirtyFlags = 0;
    }
  }
}
