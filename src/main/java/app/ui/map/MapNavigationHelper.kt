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

import c.o.m_2

import com.draletec.zhxf.core.ext.view.visibleOrGone
import com.draletec.zhxf.core.util.PackageUtil
import com.draletec.zhxf.core.util.ToastUtils
import com.draletec.zhxf.mobile.R

import f.a.b.c_2
import f.a.b.d_2
import f.a.b.k.b_2
import f.a.b.o.a_2
import app.common.location.CoordinateConverter
import app.ui.binding.MapDialogBinding

class MapNavigationHelper {
    /**
     * Package names checked with PackageUtil.isAvilible; the Amap one also pins the Amap intent to
     * that app.
     */
    private val baiduPackageName = "com.baidu.BaiduMap"
    private val amapPackageName = "com.autonavi.minimap"
    private var mapDialog: d_2? = null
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
            mapDialogBinding = m_2.a(contentView)
            val dialog = d_2(
                context,
                b_2(c_2.WRAP_CONTENT)
            )
            d_2.a(dialog, 20.0f, null, 2, null)
            a_2.a(dialog, null, contentView, false, true, false, false, 49, null)
            dialog.show()
            mapDialog = dialog
            // The separator under the Baidu row is hidden along with it, so no stray line is left
            // when Baidu is absent.
            mapDialogBinding?.let { mapBinding ->
                visibleOrGone(mapBinding.tvBaidu, baiduExist)
                visibleOrGone(mapBinding.lineBaidu, baiduExist)
                visibleOrGone(mapBinding.tvGaode, amapExist)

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
                        // The converted point goes in as origin in lat,lng order, the address text
                        // goes in as destination, and coord_type marks the numbers as bd09ll.
                        sb.append("baidumap://map/direction?")
                        sb.append("&origin=")
                        sb.append(desLat)
                        sb.append(",")
                        sb.append(desLng)
                        sb.append("&destination=")
                        sb.append(address)
                        sb.append("&coord_type=")
                        sb.append("bd09ll")
                        sb.append("&src=")
                        sb.append(PackageUtil.packName)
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
                    sb.append(address)
                    sb.append("&dev=0&t=0")
                    sb.append("&sourceApplication=")
                    sb.append(context.getString(com.leochuan.R.string.app_name))
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(sb.toString()))
                    // Pinning the package stops any other app that claims the amapuri scheme from
                    // taking the route.
                    intent.setPackage(amapPackageName)
                    context.startActivity(intent)
                    mapDialog?.dismiss()
                }
                mapBinding.cancelText.setOnClickListener {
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
