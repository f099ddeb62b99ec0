/*
 * Top-level configuration payload that groups update info, per-source on/off switches and
 * per-source title lists under three JSON keys.
 */
package com.brirobex.mangaapp.services.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MangaControllerResponse(
    @SerializedName("update")
    @Expose
    var update: Update,
    @SerializedName("manga_source_control")
    @Expose
    var mangaSourceControl: MangaSourceControl,
    @SerializedName("manga_legal")
    @Expose
    var mangaLegal: MangaLegal
)
