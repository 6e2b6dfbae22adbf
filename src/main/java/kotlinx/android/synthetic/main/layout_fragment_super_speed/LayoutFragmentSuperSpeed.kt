// The views of layout_fragment_super_speed, found in the fragment's view (Gradle's synthetic
// accessors do not exist outside its Android plugin).
package kotlinx.android.synthetic.main.layout_fragment_super_speed

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import com.gd.useful.weather.R
import com.gd.weather.modules.main.view.RedPackageView

val Fragment.life_frag_rlv: RecyclerView get() = view!!.findViewById(R.id.life_frag_rlv)
val Fragment.life_advice_red_package: RedPackageView get() = view!!.findViewById(R.id.life_advice_red_package)
