@file:JvmName("BoolLiveDataKt")

package ro.valnevo.livedata.bool
