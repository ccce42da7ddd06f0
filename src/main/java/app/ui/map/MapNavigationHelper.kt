/*
 * Lets the user hand a destination to an installed Baidu or Amap navigation app. showMapChooser
 * checks which of the two packages are installed and builds one bottom dialog on its first call.
 * It shows only the rows for apps that exist and wires each row to launch that app by URI and then
 * dismiss the dialog. The dialog and its binding live in fields for reuse, so the listeners keep
 * the context, coordinates and address captured on that first call.
 */
package app.ui.map

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import com.draletec.zhxf.core.ext.view.visibleOrGone
import com.draletec.zhxf.core.util.PackageUtil
import com.draletec.zhxf.core.util.ToastUtils
import com.draletec.zhxf.mobile.R

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import app.common.location.CoordinateConverter
import app.ui.binding.MapDialogBinding

class MapNavigationHelper {
    /**
     * Package names checked with PackageUtil.isAvilible; the Amap one also pins the Amap intent to
     * that app.
     */
    private val baiduPackageName = "com.baidu.BaiduMap"
    private val amapPackageName = "com.autonavi.minimap"
    private var mapDialog: MaterialDialog? = null
    private var mapDialogBinding: MapDialogBinding? = null

    fun showMapChooser(
        context: Context,
        lat: Double?,
        lon: Double?,
        address: String
    ) {
        // Returns silently when either coordinate is missing, because both the Amap route and the
        // Baidu conversion need them.
        if (lat == null || lon == null) return
        val baiduExist = PackageUtil.isAvilible(baiduPackageName)
        val amapExist = PackageUtil.isAvilible(amapPackageName)
        // With neither app installed, a toast appears and no dialog is built.
        if (!baiduExist && !amapExist) {
            ToastUtils.showShort(R.string.common_map_empty)
            return
        }
        if (mapDialog == null) {
            // Inflated without a parent, so the root's layout params are not applied here; the
            // dialog hosts the view instead.
            val contentView = LayoutInflater.from(context.applicationContext)
                .inflate(R.layout.common_dialog_map, null, false)
            mapDialogBinding = DataBindingUtil.bind(contentView)
            val dialog = MaterialDialog(
                context,
                BottomSheet(LayoutMode.WRAP_CONTENT)
            )
            dialog.cornerRadius(20.0f)
            dialog.customView(view = contentView, noVerticalPadding = true)
            dialog.show()
            mapDialog = dialog
            // The separator under the Baidu row is hidden along with it, so no stray line is left
            // when Baidu is absent.
            mapDialogBinding?.let { mapBinding ->
                mapBinding.tvBaidu.visibleOrGone(baiduExist)
                mapBinding.lineBaidu.visibleOrGone(baiduExist)
                mapBinding.tvGaode.visibleOrGone(amapExist)

                mapBinding.tvBaidu.setOnClickListener {
                    // Takes arguments in (lon, lat) order, and the result is read as [0] longitude
                    // and [1] latitude. A null result makes the click do nothing and leaves the
                    // dialog open.
                    val desRes = CoordinateConverter.toBd09(lon, lat)
                    if (desRes != null) {
                        val desLng = desRes[0]
                        val desLat = desRes[1]
                        // 调用百度地图
                        var sb = StringBuilder()
                        // The converted point and the address text go in as the destination
                        // (lat,lng order), and coord_type marks the numbers as bd09ll.
                        sb.append("baidumap://map/direction?")
                        sb.append("&destination=latlng:")
                        sb.append(desLat)
                        sb.append(",")
                        sb.append(desLng)
                        sb.append("|name:")
                        sb.append(Uri.encode(address))
                        sb.append("&coord_type=")
                        sb.append("bd09ll")
                        sb.append("&src=")
                        sb.append(PackageUtil.getPackName())
                        // Only the data URI is set: no action and no package, unlike the Amap
                        // intent below.
                        val baiduMapIntent = Intent()
                        baiduMapIntent.data =
                            Uri.parse(sb.toString())
                        context.startActivity(baiduMapIntent)
                        mapDialog?.dismiss()
                    }
                }

                mapBinding.tvGaode.setOnClickListener {
                    // 调用高德地图
                    val sb = StringBuilder()
                    // Amap receives the original, unconverted lat and lon; dev and t are always
                    // sent as 0.
                    sb.append("amapuri://route/plan/?")
                    sb.append("dlat=")
                    sb.append(lat)
                    sb.append("&dlon=")
                    sb.append(lon)
                    sb.append("&dname=")
                    sb.append(Uri.encode(address))
                    sb.append("&dev=0&t=0")
                    sb.append("&sourceApplication=")
                    sb.append(context.getString(R.string.app_name))
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(sb.toString()))
                    // Pinning the package stops any other app that claims the amapuri scheme from
                    // taking the route.
                    intent.setPackage(amapPackageName)
                    context.startActivity(intent)
                    mapDialog?.dismiss()
                }
                mapBinding.tvCancel.setOnClickListener {
                    mapDialog?.dismiss()
                }
            }

        } else {
            // Re-shows the existing dialog without checking installed packages again or rebinding
            // listeners, so row visibility and route data stay as the first call set them.
            mapDialog?.show()
        }
    }
}
