// Stand-in for Matisse (Kotlin Matisse, package com.matisse; not served here): base of the picker's
// activities.
package com.matisse.ui.activity

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity()
