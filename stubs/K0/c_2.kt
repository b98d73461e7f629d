// Stands in for the image loader's downloader.
package K0

class c_2
