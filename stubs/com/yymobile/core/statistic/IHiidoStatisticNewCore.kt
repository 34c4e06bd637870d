// Host stand-in: the host's statistics core.
package com.yymobile.core.statistic

interface IHiidoStatisticNewCore {
    fun sendEventStatistic(eventId: String, label: String, properties: Map<String, String>)
}
