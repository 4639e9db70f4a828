/*
 * Renders a bottom-sheet body that offers gallery and camera as image sources and reports every
 * chosen image as a list of URIs through the single onImagesPicked callback. Gallery picks go
 * through a photo-picker launcher, and maxImages decides whether it allows one image or several.
 * Camera picks first ask for the CAMERA permission, then create a temporary file and give its
 * FileProvider URI to the take-picture contract. The pending camera URI is kept in saveable state
 * so the result callback can read it back, and either option can also open by itself on first
 * composition.
 */
package com.torrerix.android.common.presentation.ui.component.bottomsheet

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import di.AppGraph
import localization.LocalizableString
import resources.DefaultAvatarResources
import theme.AppColors
import theme.LocalDimensions
import translation.translate
import java.io.File

/**
 * Compose file-pick options (gallery / camera). With [maxImages] above 1 the gallery lets the user
 * pick several images, otherwise a single one.
 */
@Composable
fun FilePickerBottomSheetContent(
    onImagesPicked: (List<Uri>) -> Unit,
    modifier: Modifier = Modifier,
    maxImages: Int = 1,
    showGalleryOption: Boolean = true,
    showCameraOption: Boolean = true,
    launchImagePickerOnStart: Boolean = false,
    openCameraOnStart: Boolean = false
) {
    val p = LocalDimensions.current
    val context = LocalContext.current
    // Saved with rememberSaveable so the URI outlives an activity recreation while the camera app
    // is in front; the takePicture result reads it back.
    var pendingCameraUri by rememberSaveable { mutableStateOf<Uri?>(null) }

    // The contract is picked from maxImages; for example, maxImages = 3 lets the picker return up
    // to three URIs, which go straight to onImagesPicked, while 1 or less uses the single-image
    // picker.
    val pickMedia =
        if (maxImages > 1) {
            rememberLauncherForActivityResult(
                contract = ActivityResultContracts.PickMultipleVisualMedia(maxImages),
                onResult = onImagesPicked
            )
        } else {
            // The single picker yields null when the user backs out, so a cancelled pick never
            // calls onImagesPicked.
            rememberLauncherForActivityResult(
                contract = ActivityResultContracts.PickVisualMedia(),
                onResult = { uri ->
                    if (uri != null) {
                        onImagesPicked(listOf(uri))
                    }
                }
            )
        }

    // TakePicture writes the photo into the URI it was launched with and returns only a success
    // flag, so the URI comes from pendingCameraUri; on false nothing is reported.
    val takePicture =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.TakePicture(),
            onResult = { success ->
                if (success) {
                    pendingCameraUri?.let { onImagesPicked(listOf(it)) }
                }
            }
        )

    val requestCameraPermission =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestPermission(),
            onResult = { granted ->
                if (granted) {
                    // The file is created only once permission is granted, and the URI is stored
                    // before launching so the takePicture callback can find it.
                    val uri = createTempImageUri(context)
                    pendingCameraUri = uri
                    takePicture.launch(uri)
                } else {
                    // On denial no picture is taken; only a long toast with the translated
                    // permission message appears.
                    Toast.makeText(
                        context,
                        translate(
                            LocalizableString(
                                AppGraph.get().localeProvider().currentLocale(),
                                "ANDROID.PROVIDE_PERMISSION_TO_CAMERA"
                            )
                        ),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        )

    Column(
        modifier =
            modifier
                .padding(vertical = p.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The translated heading is uppercased after translation.
        Text(
            text =
                translate(
                    LocalizableString(
                        AppGraph.get().localeProvider().currentLocale(),
                        "IOS.SELECT_IMAGE_SOURCE"
                    )
                ).uppercase(),
            style = MaterialTheme.typography.titleMedium,
            letterSpacing = 1.sp,
            modifier = Modifier.padding(horizontal = p.medium, vertical = p.large)
        )

        if (showGalleryOption) {
            OptionRow(
                modifier =
                    Modifier.clickable {
                        // ImageOnly limits the picker to images for both the single and the
                        // multiple launcher.
                        pickMedia.launch(
                            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                        )
                    },
                label =
                    translate(
                        LocalizableString(
                            AppGraph.get().localeProvider().currentLocale(),
                            "IOS.PHOTO_LIBRARY"
                        )
                    ),
                iconRes = DefaultAvatarResources.photoLibraryIcon
            )
        }

        if (showCameraOption) {
            OptionRow(
                modifier =
                    Modifier.clickable {
                        // The permission is requested on every tap; if it is already held, the
                        // result comes back granted and the camera opens.
                        requestCameraPermission.launch(Manifest.permission.CAMERA)
                    },
                label =
                    translate(
                        LocalizableString(
                            AppGraph.get().localeProvider().currentLocale(),
                            "IOS.CAMERA"
                        )
                    ),
                iconRes = DefaultAvatarResources.cameraIcon
            )
        }

        // LaunchedEffect(Unit) fires once when this part enters composition, not on every
        // recomposition; if both start flags are true, only the gallery opens.
        if (launchImagePickerOnStart) {
            LaunchedEffect(Unit) {
                pickMedia.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            }
        } else if (openCameraOnStart) {
            LaunchedEffect(Unit) {
                requestCameraPermission.launch(Manifest.permission.CAMERA)
            }
        }
    }
}

/**
 * Shared row layout for one source option, with a leading icon and a text label.
 */
@Composable
private fun OptionRow(
    label: String,
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier
) {
    val p = LocalDimensions.current
    // The caller's modifier, which carries the click handler, comes before the padding, so the
    // whole padded row responds to taps.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = p.medium, vertical = p.medium),
        horizontalArrangement = Arrangement.spacedBy(p.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No content description, since the label next to it already names the option.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(p.mediumSmall),
            tint = AppColors.iconTint
        )
        Text(
            text = label,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * Makes a uniquely named .jpg in the app's external Pictures directory and turns it into a content
 * URI the camera app can write to.
 */
private fun createTempImageUri(context: Context): Uri {
    val photoFile = File.createTempFile("_IMG", ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES))
    // runCatching discards any exception from these two calls, so they cannot stop the URI from
    // being built.
    photoFile.runCatching {
        mkdir()
        createNewFile()
    }
    // The authority is packageName plus ".provider"; getUriForFile throws if no matching
    // FileProvider covers this directory.
    return FileProvider.getUriForFile(
        context,
        context.packageName + ".provider",
        photoFile
    )
}
