// Host stand-in: the error that a core reports.
package com.yymobile.core

class CoreError
