/*
 * Receives either a loaded list of dated items or notice that loading failed.
 */
package pl.selneria.skgd.tabs

import pl.selneria.skgd.utils.ApiView

interface CalendarView : ApiView {
    fun onListLoaded(list: List<DateItem>)
    fun onLoadingError()
}
