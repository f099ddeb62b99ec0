// Stands in for Fetch2 (fetch2core): a block of a download; these downloads run in one piece, so none is reported.
package com.tonyodev.fetch2core

interface DownloadBlock
