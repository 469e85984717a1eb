/*
 * Pairs a header text with its group of delivery records.
 */
package `in`.velnebex.bpcl_autometrics.ui.home

data class HomeSectionData(var header:String,var list:List<HomeData>)
