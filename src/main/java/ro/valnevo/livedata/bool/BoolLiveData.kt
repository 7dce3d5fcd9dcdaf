package ro.valnevo.livedata.bool
