// Stands in for Fetch2: the enums of a request and a download.
package com.tonyodev.fetch2

enum class Priority { LOW, NORMAL, HIGH }

enum class NetworkType { ALL }

enum class Status { QUEUED, DOWNLOADING, COMPLETED, FAILED }

enum class Error { NONE, UNKNOWN, CONNECTION_TIMED_OUT, UNKNOWN_HOST, REQUEST_NOT_SUCCESSFUL }
